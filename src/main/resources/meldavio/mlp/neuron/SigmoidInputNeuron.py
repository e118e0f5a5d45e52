from meldavio.mlp.neuron import SigmoidNeuron

class SigmoidInputNeuron(SigmoidNeuron):
    """
        A sigmoid neuron that takes its input from outside the network
    """

    def setInput(self, value):
        """
            Activate this neuron with an input value in place of
            the sum of its input synapses

            @param      float   value   The input value for the neuron
            @return     void
        """
        self.actualInputSum = value
        self.actualActivation = self.applyOutputFunction(value)
