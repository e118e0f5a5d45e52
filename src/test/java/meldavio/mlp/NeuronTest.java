/*
 * Checks that each sigmoid neuron class passes a sum through the logistic function stretched onto
 * its minValue to maxValue range, and that the base Neuron raises NotImplementedError from both
 * functions.
 */
package meldavio.mlp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class NeuronTest extends JythonTestCase {

    @Test
    public void sigmoidOutputAndDerivativeAreScaledToTheRange() {
        exec("from meldavio.mlp.neuron import SigmoidNeuron, SigmoidInputNeuron, SigmoidOutputNeuron");
        for (String neuronClass : new String[] {"SigmoidNeuron", "SigmoidInputNeuron", "SigmoidOutputNeuron"}) {
            exec("n = " + neuronClass + "(minValue=-1.0, maxValue=3.0)");
            double s = sigmoid(0.5);
            // With range -1 to 3 the width is 4, so the output is 4·s − 1 and the slope is 4·s·(1
            // − s); at 0.5, s ≈ 0.6225, giving about 1.490 and 0.940.
            assertEquals(neuronClass, 4 * s - 1, number("n.applyOutputFunction(0.5)"), 1e-12);
            assertEquals(neuronClass, 4 * s * (1 - s), number("n.applyOutputDerivativeFunction(0.5)"), 1e-12);
            // Sums of ±40 saturate the logistic curve, so the output lands on the range ends
            // within 1e-9.
            assertEquals(neuronClass, -1.0, number("n.applyOutputFunction(-40)"), 1e-9);
            assertEquals(neuronClass, 3.0, number("n.applyOutputFunction(40)"), 1e-9);
        }
        // With no arguments the range is 0 to 1, which gives the plain logistic: 0.5 with slope
        // 0.25 at zero.
        exec("n = SigmoidNeuron()");
        assertEquals(0.5, number("n.applyOutputFunction(0)"), 1e-12);
        assertEquals(0.25, number("n.applyOutputDerivativeFunction(0)"), 1e-12);
    }

    @Test
    public void theBaseNeuronLeavesBothFunctionsToSubclasses() {
        exec("from meldavio.mlp.neuron import Neuron", "n = Neuron()");
        assertTrue(raised("n.applyOutputFunction(0.5)", "NotImplementedError")
                .startsWith("applyOutputFunction must be implemented in subclasses of Neuron ["));
        assertTrue(raised("n.applyOutputDerivativeFunction(0.5)", "NotImplementedError")
                .startsWith("applyOutputDerivativeFunction must be implemented in subclasses of Neuron ["));
    }
}
