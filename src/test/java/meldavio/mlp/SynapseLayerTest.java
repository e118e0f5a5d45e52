/*
 * Connects a two-unit input layer to a three-unit sigmoid layer through a SynapseLayer in setup,
 * keeping its connections matrix as matrix for every test. The tests check the wiring it builds,
 * how weight rows are written and read back, how one unit adjusts its weights, and what clear
 * resets. The matrix has one row per output unit and one column per input unit.
 */
package meldavio.mlp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

public class SynapseLayerTest extends JythonTestCase {

    @Before
    public void connectTwoLayers() {
        exec("from meldavio.mlp.layer import SigmoidInputLayer, SigmoidLayer, SynapseLayer",
             "inp = SigmoidInputLayer(2, -1.0, 1.0)",
             "out = SigmoidLayer(3)",
             "syn = SynapseLayer(inp, out)",
             "matrix = syn.getConnectionsMatrix()");
    }

    @Test
    public void eachOutputUnitGetsOneSynapseFromEachInputUnit() {
        assertTrue(truth("[len(row) for row in matrix] == [2, 2, 2]"));
        for (int o = 0; o < 3; o++) {
            // Row o is the same list of synapses that output unit o reads from, while input unit i
            // lists its outgoing synapses in output-unit order.
            assertTrue(truth("out[" + o + "].getInputSynapses() == matrix[" + o + "]"));
            for (int i = 0; i < 2; i++) {
                String synapse = "matrix[" + o + "][" + i + "]";
                assertTrue(truth(synapse + ".getOutputNeuron() is out[" + o + "]"));
                assertTrue(truth("inp[" + i + "].getOutputSynapses()[" + o + "] is " + synapse));
            }
        }
        assertTrue(truth("inp.getNextLayer() is syn and out.getPreviousLayer() is syn"));
        assertTrue(truth("syn.getInputLayer() is inp and syn.getOutputLayer() is out"));
        // After disconnecting, the input layer has no neighbour on either side, and the single
        // unit's two synapse lists are empty.
        exec("inp.disconnect()", "out[0].disconnect()");
        assertTrue(truth("inp.getNextLayer() is None and inp.getPreviousLayer() is None"));
        assertTrue(truth("out[0].getInputSynapses() == [] and out[0].getOutputSynapses() == []"));
    }

    @Test
    public void weightsAreWrittenAndReadAsBiasThenOneWeightPerInput() {
        // Each row holds the bias, then the weights for one output unit; out[2] gets bias 0.5 and
        // weight 1.5 from the second input.
        exec("rows = ((0.1, 0.2, 0.3), (-0.1, -0.2, -0.3), (0.5, 0.0, 1.5))", "syn.setConnectionsWeights(rows)");
        assertTrue(truth("syn.getConnectionsWeights() == rows"));
        assertTrue(truth("[u.getBias() for u in out] == [0.1, -0.1, 0.5]"));
        assertTrue(truth("matrix[2][1].getWeight() == 1.5"));
        // Two rows for three output units fail the row check, whose message gives the unit count,
        // then the row count; rows one entry short fail with no counts.
        assertEquals("Dimension missmatch in setConnectionsWeights! 3 | 2",
                raised("syn.setConnectionsWeights(rows[:2])", "AssertionError"));
        assertEquals("Dimension missmatch in setConnectionsWeights!",
                raised("syn.setConnectionsWeights(((1, 2), (3, 4), (5, 6)))", "AssertionError"));
    }

    @Test
    public void adjustWeightsMovesEachWeightByDeltaTimesItsInput() {
        exec("syn.setConnectionsWeights(((0.1, 0.2, 0.3),) * 3)",
             "inp.setInput([0.5, -1.0])",
             "unit = out[1]",
             "unit.adjustWeights(0.1)");
        // adjustWeights(0.1) adds 0.1 times each input's current output to that weight and 0.1 to
        // the bias, so 0.2 becomes about 0.2245 and the bias 0.2.
        double in0 = 2 * sigmoid(0.5) - 1;
        double in1 = 2 * sigmoid(-1.0) - 1;
        assertEquals(0.2 + 0.1 * in0, number("matrix[1][0].getWeight()"), 1e-12);
        assertEquals(0.3 + 0.1 * in1, number("matrix[1][1].getWeight()"), 1e-12);
        assertEquals(0.2, number("unit.getBias()"), 1e-12);
        assertEquals(0.1, number("unit.getLastWeightDelta()"), 1e-12);
        assertTrue("other units keep their weights", truth("syn.getConnectionsWeights()[0] == (0.1, 0.2, 0.3)"));
    }

    @Test
    public void clearResetsEveryActivation() {
        exec("from meldavio.mlp.layer import SigmoidOutputLayer",
             "last = SigmoidOutputLayer(1)",
             "syn2 = SynapseLayer(out, last)",
             "inp.setInput([0.5, -1.0])", "syn.sendForward()", "syn2.sendForward()",
             "last.setExpectedOutput([1.0])", "syn2.sendBackward()", "syn.sendBackward()",
             "syn.clear()", "out.clear()");
        // Clearing the synapse layer sets both activations of all six synapses to None, and
        // clearing the layer sets all four per-unit tuples to None; syn2 was not cleared and keeps
        // its values.
        assertTrue(truth("[(s.getActivation(), s.getBackwardActivation()) for row in matrix for s in row] == [(None, None)] * 6"));
        assertTrue(truth("out.getOutput() == out.getInputSums() == out.getBackwardOutput() == (None,) * 3"));
        assertTrue(truth("out.getBackwardInputSums() == (None,) * 3"));
        assertTrue("what was not cleared stays", truth("syn2.getConnectionsMatrix()[0][0].getActivation() is not None"));
    }
}
