from meldavio.mlp import InputSizeMissmatch
from meldavio.mlp.layer import Layer

class OutputLayer(Layer):
    """
        A Layer that gives the output of a MLP network
    """

    def setExpectedOutput(self, outputs):
        """
            Give each unit of this layer its expected output

            @param      list    outputs     One expected value for each unit
            @return     void
        """
        if len(outputs) != len(self.units):
            raise InputSizeMissmatch("%d outputs for %d units" % (len(outputs), len(self.units)))
        for unit, value in zip(self.units, outputs):
            unit.setExpectedOutput(value)
