/*
 * Checks through Jython that each of the three sigmoid layer classes builds the requested number
 * of units of its matching neuron class and gives every unit the layer's value range. It also
 * checks that indexing a layer reaches its unit list, and that getSkel returns a layer of the same
 * class, size and range holding new units. It ends by replacing a layer's units with a slice of
 * another layer's units.
 */
package meldavio.mlp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LayerTest extends JythonTestCase {

    @Test
    public void sigmoidLayersBuildTheirUnitsInARangeAndCopyThemselves() {
        exec("from meldavio.mlp.layer import SigmoidInputLayer, SigmoidLayer, SigmoidOutputLayer",
             "from meldavio.mlp.neuron import SigmoidInputNeuron, SigmoidNeuron, SigmoidOutputNeuron",
             "layers = [(SigmoidInputLayer(2, -1.0, 1.0), SigmoidInputNeuron),",
             "          (SigmoidLayer(3, minValue=-2.0, maxValue=2.0), SigmoidNeuron),",
             "          (SigmoidOutputLayer(1), SigmoidOutputNeuron)]");
        // sizes and ranges line up by index with the layers list; the output layer gets no range
        // arguments, so its expected range is 0 to 1.
        int[] sizes = {2, 3, 1};
        double[][] ranges = {{-1.0, 1.0}, {-2.0, 2.0}, {0.0, 1.0}};
        for (int i = 0; i < sizes.length; i++) {
            exec("layer, unitClass = layers[" + i + "]", "skel = layer.getSkel()");
            assertEquals(sizes[i], eval("len(layer)").asInt());
            assertTrue(truth("[u.__class__ for u in layer.getUnits()] == [unitClass] * len(layer)"));
            assertTrue(truth("[(u.minValue, u.maxValue) for u in layer.getUnits()] == [("
                    + ranges[i][0] + ", " + ranges[i][1] + ")] * len(layer)"));
            assertTrue(truth("layer[-1] is layer.getUnits()[-1]"));
            assertTrue("getSkel keeps class, size and range",
                    truth("skel.__class__ is layer.__class__ and len(skel) == len(layer)"
                            + " and (skel.minValue, skel.maxValue) == (layer.minValue, layer.maxValue)"));
            assertTrue("getSkel makes new units",
                    truth("[u.__class__ for u in skel.getUnits()] == [unitClass] * len(layer)"
                            + " and not [u for u in skel.getUnits() if u in layer.getUnits()]"));
        }
        // After the loop, layer still names the output layer; setUnits takes the given unit
        // objects themselves, so layer[1] is the hidden layer's second unit.
        exec("layer.setUnits(layers[1][0].getUnits()[:2])");
        assertEquals(2, eval("len(layer)").asInt());
        assertTrue(truth("layer[1] is layers[1][0][1]"));
    }
}
