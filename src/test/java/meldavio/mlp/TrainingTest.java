/*
 * Exercises the training helpers from Jython. IterationInfo holds the iteration count, the errors
 * and the network. MaxIterationsStopCondition and its abstract base are tested next. Trainer
 * combines its stop conditions with a joiner word and registers itself with a monitor. Each test
 * starts from the fresh IterationInfo made in setup.
 */
package meldavio.mlp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

public class TrainingTest extends JythonTestCase {

    @Before
    public void importTraining() {
        exec("from meldavio.mlp.training import IterationInfo, StopCondition, MaxIterationsStopCondition, Trainer",
             "info = IterationInfo()");
    }

    @Test
    public void iterationInfoKeepsTheCountAndTheErrors() {
        exec("info.increaseIterationNumber()", "info.increaseIterationNumber()",
             "info.setError(0.5)", "info.adjustErrorDelta(0.2)",
             "info.setNetwork('net')", "info.setValidationSetError(0.7)");
        assertEquals(2, eval("info.getIterationNumber()").asInt());
        // After setError(0.5) and adjustErrorDelta(0.2), the delta reads 0.3, the difference of
        // the two.
        assertEquals(0.3, number("info.getErrorDelta()"), 1e-12);
        assertEquals(0.5, number("info.getError()"), 1e-12);
        assertEquals(0.7, number("info.getValidationSetError()"), 1e-12);
        assertEquals("net", eval("info.getNetwork()").toString());
    }

    @Test
    public void maxIterationsStopsOnceTheCountIsReached() {
        exec("condition = MaxIterationsStopCondition(2)", "info.setIterationNumber(1)");
        // The condition stops once the count reaches the limit: 1 against 2 continues, 2 against 2
        // stops, and raising the limit to 3 lets training continue again.
        assertFalse(truth("condition.mustStop(info)"));
        exec("info.setIterationNumber(2)");
        assertTrue(truth("condition.mustStop(info)"));
        exec("condition.setIterations(3)");
        assertFalse(truth("condition.mustStop(info)"));
        assertTrue(raised("StopCondition().mustStop(info)", "NotImplementedError")
                .startsWith("mustStop must be implemented in subclasses of StopCondition ["));
    }

    @Test
    public void theJoinerDecidesWhenTrainingStops() {
        exec("info.setIterationNumber(2)",
             "met, unmet = MaxIterationsStopCondition(1), MaxIterationsStopCondition(3)",
             "trainer = Trainer()");
        // A trainer with no conditions and no joiner set stops at once.
        assertTrue("no conditions and no joiner", truth("trainer.mustStopTraining(info)"));
        exec("trainer.setStopConditions([unmet, met])");
        // The default joiner is 'or', and a joiner passed in such as ' AND ' is read back trimmed
        // and lowercased.
        assertEquals("or", eval("trainer.getStopConditionsJoiner()").toString());
        assertTrue(truth("trainer.mustStopTraining(info)"));
        exec("trainer.setStopConditions([unmet, met], ' AND ')");
        assertEquals("and", eval("trainer.getStopConditionsJoiner()").toString());
        assertFalse(truth("trainer.mustStopTraining(info)"));
        exec("trainer.setStopConditions([met, met], 'and')");
        assertTrue(truth("trainer.mustStopTraining(info)"));
        // With the joiner 'xor' and one unmet condition, training does not stop.
        exec("trainer.setStopConditions([unmet], 'xor')");
        assertFalse(truth("trainer.mustStopTraining(info)"));
        // An empty list does not stop under 'or' but stops under 'and', like Python's any and all
        // over nothing.
        exec("trainer.setStopConditions([], 'or')");
        assertFalse(truth("trainer.mustStopTraining(info)"));
        exec("trainer.setStopConditions([], 'and')");
        assertTrue(truth("trainer.mustStopTraining(info)"));
    }

    @Test
    public void aMonitorIsToldOfItsTrainer() {
        exec("class Monitor(object):",
             "    def __init__(self):",
             "        self.trainer, self.calls = None, 0",
             "    def setTrainer(self, trainer):",
             "        self.trainer, self.calls = trainer, self.calls + 1",
             "    def getTrainer(self):",
             "        return self.trainer",
             "monitor = Monitor()",
             "trainer = Trainer('net', monitor)",
             "trainer.setMonitor(monitor)");
        // Passing a monitor to the constructor and then to setMonitor leaves exactly one
        // setTrainer call on it; a replacement monitor is also told of the trainer.
        assertTrue(truth("monitor.getTrainer() is trainer and monitor.calls == 1"));
        exec("other = Monitor()", "trainer.setMonitor(other)");
        assertTrue(truth("trainer.getMonitor() is other and other.getTrainer() is trainer"));
        assertEquals("net", eval("trainer.getNetwork()").toString());
    }

    @Test
    public void theBaseTrainerLeavesTrainToSubclasses() {
        // This message ends with 'object' and has no bracketed suffix, so it is compared whole
        // rather than by prefix.
        assertEquals("train method must be implemented in subclasses of Trainer object",
                raised("Trainer().train([])", "NotImplementedError"));
    }
}
