from meldavio.mlp import InputSizeMissmatch
from meldavio.mlp.layer import Layer

class InputLayer(Layer):
    """
        A Layer that takes the input of a MLP network
    """

    def setInput(self, inputs):
        """
            Feed one input value to each unit of this layer

            @param      list    inputs  One value for each unit
            @return     void
        """
        if len(inputs) != len(self.units):
            raise InputSizeMissmatch("%d inputs for %d units" % (len(inputs), len(self.units)))
        for unit, value in zip(self.units, inputs):
            unit.setInput(value)
