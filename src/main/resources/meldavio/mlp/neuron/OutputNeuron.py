from meldavio.mlp.neuron import Neuron

class OutputNeuron(Neuron):
    """
        (abstract) A neuron in the output layer of a MLP network
    """

    def setExpectedOutput(self, value):
        """
            Backward activate this neuron with its error in place of
            the sum of its output synapses

            @param      float   value   The expected output for the neuron
            @return     void
        """
        self.actualBackwardInputSum = value - self.actualActivation
        self.actualBackwardActivation = self.applyOutputDerivativeFunction(self.actualInputSum) * self.actualBackwardInputSum
