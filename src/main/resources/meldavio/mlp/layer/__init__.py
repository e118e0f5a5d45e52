from Layer import Layer
from InputLayer import InputLayer
from OutputLayer import OutputLayer
from SigmoidLayer import SigmoidLayer
from SigmoidInputLayer import SigmoidInputLayer
from SigmoidOutputLayer import SigmoidOutputLayer
from SynapseLayer import SynapseLayer
