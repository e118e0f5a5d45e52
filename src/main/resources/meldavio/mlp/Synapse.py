import random

class Synapse(object):
    """
        A weighted connection between two neurons
    """

    def __init__(self, inputNeuron, outputNeuron):
        """
            Build a synapse and register it with both neurons

            @param      object  inputNeuron     The neuron this synapse reads from
            @param      object  outputNeuron    The neuron this synapse feeds
        """
        self.inputNeuron = inputNeuron
        self.outputNeuron = outputNeuron
        self.weight = -0.5 + random.random() * 0.5 * 2
        self.activation = None
        self.backwardActivation = None
        inputNeuron.addOutputSynapse(self)
        outputNeuron.addInputSynapse(self)

    def getOutputNeuron(self):
        """
            Returns the neuron this synapse feeds

            @param      void    void
            @return     object  The output neuron
        """
        return self.outputNeuron

    def getWeight(self):
        """
            Returns the weight of this synapse

            @param      void    void
            @return     float   The weight
        """
        return self.weight

    def setWeight(self, weight):
        """
            Defines the weight of this synapse

            @param      float   weight  The new weight
            @return     void
        """
        self.weight = weight

    def activate(self):
        """
            Weight the output of the input neuron

            @param      void    void
            @return     void
        """
        self.activation = self.inputNeuron.getOutput() * self.weight

    def getActivation(self):
        """
            Returns the actual activation

            @param      void    void
            @return     float   The weighted output of the input neuron
        """
        return self.activation

    def backwardActivate(self):
        """
            Weight the backward output of the output neuron

            @param      void    void
            @return     void
        """
        self.backwardActivation = self.outputNeuron.getBackwardOutput() * self.weight

    def getBackwardActivation(self):
        """
            Returns the actual backward activation

            @param      void    void
            @return     float   The weighted backward output of the output neuron
        """
        return self.backwardActivation

    def adjustWeight(self, deltaWeight):
        """
            Adjust the weight by deltaWeight times the input neuron output

            @param      float   deltaWeight     The delta to be used
            @return     void
        """
        self.weight += deltaWeight * self.inputNeuron.getOutput()

    def clear(self):
        """
            Clear the activations for this synapse

            @param      void    void
            @return     void
        """
        self.activation = None
        self.backwardActivation = None
