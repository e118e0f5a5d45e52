/*
 * Builds a 2-2-1 sigmoid network in Jython, runs one forward pass in setup, and recomputes every
 * stage in Java. The tests compare each layer's sums and outputs, then the backward error terms
 * once an expected output is set, then the messages for patterns of the wrong length. The second
 * synapse layer must send forward after the first, since it reads the hidden outputs the first
 * produces.
 */
package meldavio.mlp;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;

/**
 * A 2-2-1 network with the weights below, worked out by hand from the formulas.
 */
public class PassTest extends JythonTestCase {
    /**
     * Each row is the bias first, then one weight per input unit, matching the tuples given to
     * setConnectionsWeights.
     */
    private static final double[][] HIDDEN_ROWS = {{0.1, 0.4, -0.6}, {-0.2, 0.3, 0.5}};
    private static final double[] OUTPUT_ROW = {0.05, 0.7, -0.8};
    private static final double[] INPUTS = {0.5, -1.0};

    private final double[] in = new double[2];
    private final double[] hiddenSum = new double[2];
    private final double[] hidden = new double[2];
    private double outputSum;
    private double output;

    @Before
    public void buildNetwork() {
        exec("from meldavio.mlp.layer import SigmoidInputLayer, SigmoidLayer, SigmoidOutputLayer, SynapseLayer",
             "inp = SigmoidInputLayer(2, -1.0, 1.0)",
             "hid = SigmoidLayer(2)",
             "out = SigmoidOutputLayer(1)",
             "first = SynapseLayer(inp, hid)",
             "second = SynapseLayer(hid, out)",
             "first.setConnectionsWeights(((0.1, 0.4, -0.6), (-0.2, 0.3, 0.5)))",
             "second.setConnectionsWeights(((0.05, 0.7, -0.8),))",
             "inp.setInput([0.5, -1.0])",
             "first.sendForward()",
             "second.sendForward()");
        outputSum = OUTPUT_ROW[0];
        for (int i = 0; i < 2; i++) {
            // The input range is -1 to 1, so the logistic is doubled and shifted down by 1; for
            // 0.5 that gives about 0.2449.
            in[i] = 2 * sigmoid(INPUTS[i]) - 1;
        }
        for (int h = 0; h < 2; h++) {
            // A hidden sum is the bias plus each weighted input output; the output sum starts from
            // its own bias and gains one term per hidden unit in the same loop.
            hiddenSum[h] = HIDDEN_ROWS[h][0] + HIDDEN_ROWS[h][1] * in[0] + HIDDEN_ROWS[h][2] * in[1];
            hidden[h] = sigmoid(hiddenSum[h]);
            outputSum += OUTPUT_ROW[h + 1] * hidden[h];
        }
        output = sigmoid(outputSum);
    }

    @Test
    public void inputsGoForwardThroughEachSynapseLayer() {
        assertEquals(in[0], number("inp.getOutput()[0]"), 1e-12);
        assertEquals(in[1], number("inp.getOutput()[1]"), 1e-12);
        // The input layer keeps the raw pattern value as its input sum, not the scaled output.
        assertEquals(INPUTS[1], number("inp.getInputSums()[1]"), 1e-12);
        for (int h = 0; h < 2; h++) {
            assertEquals(hiddenSum[h], number("hid.getInputSums()[" + h + "]"), 1e-12);
            assertEquals(hidden[h], number("hid.getOutput()[" + h + "]"), 1e-12);
        }
        assertEquals(outputSum, number("out.getInputSums()[0]"), 1e-12);
        assertEquals(output, number("out.getOutput()[0]"), 1e-12);
    }

    @Test
    public void theErrorGoesBackwardThroughEachSynapseLayer() {
        exec("out.setExpectedOutput([1.0])", "second.sendBackward()", "first.sendBackward()");
        // The output error term is the logistic slope at the output times its distance from the
        // expected 1.0.
        double outputBack = output * (1 - output) * (1.0 - output);
        assertEquals(1.0 - output, number("out.getBackwardInputSums()[0]"), 1e-12);
        assertEquals(outputBack, number("out.getBackwardOutput()[0]"), 1e-12);
        double[] hiddenBack = new double[2];
        for (int h = 0; h < 2; h++) {
            // A hidden unit's backward sum is its weight to the output unit times the output error
            // term; h + 1 skips the bias column.
            double sum = OUTPUT_ROW[h + 1] * outputBack;
            hiddenBack[h] = hidden[h] * (1 - hidden[h]) * sum;
            assertEquals(sum, number("hid.getBackwardInputSums()[" + h + "]"), 1e-12);
            assertEquals(hiddenBack[h], number("hid.getBackwardOutput()[" + h + "]"), 1e-12);
        }
        for (int i = 0; i < 2; i++) {
            double sum = HIDDEN_ROWS[0][i + 1] * hiddenBack[0] + HIDDEN_ROWS[1][i + 1] * hiddenBack[1];
            assertEquals(sum, number("inp.getBackwardInputSums()[" + i + "]"), 1e-12);
        }
    }

    @Test
    public void aPatternOfTheWrongLengthIsRefused() {
        exec("from meldavio.mlp import InputSizeMissmatch");
        // Each message gives the pattern length first, then the layer's unit count.
        assertEquals("1 inputs for 2 units", raised("inp.setInput([1.0])", "InputSizeMissmatch"));
        assertEquals("2 outputs for 1 units", raised("out.setExpectedOutput([1.0, 0.0])", "InputSizeMissmatch"));
    }
}
