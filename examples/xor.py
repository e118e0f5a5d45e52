"""
    Trains a 2-4-1 network of sigmoid neurons on the XOR patterns
    and prints what it learned
"""
from meldavio.mlp.layer import SigmoidInputLayer, SigmoidLayer, SigmoidOutputLayer, SynapseLayer
from meldavio.mlp.training import IterationInfo, MaxIterationsStopCondition, Trainer

PATTERNS = [([0, 0], [0]), ([0, 1], [1]), ([1, 0], [1]), ([1, 1], [0])]
RATE = 1.0

# an input range of [-1, 1] keeps a 0 input at 0
inputLayer = SigmoidInputLayer(2, -1.0, 1.0)
hiddenLayer = SigmoidLayer(4)
outputLayer = SigmoidOutputLayer(1)
synapseLayers = [SynapseLayer(inputLayer, hiddenLayer), SynapseLayer(hiddenLayer, outputLayer)]

def feed(inputs):
    for layer in (inputLayer, hiddenLayer, outputLayer):
        layer.clear()
    for synapseLayer in synapseLayers:
        synapseLayer.clear()
    inputLayer.setInput(inputs)
    for synapseLayer in synapseLayers:
        synapseLayer.sendForward()

trainer = Trainer()
trainer.setStopConditions([MaxIterationsStopCondition(5000)])
info = IterationInfo()
while not trainer.mustStopTraining(info):
    error = 0.0
    for inputs, expected in PATTERNS:
        feed(inputs)
        outputLayer.setExpectedOutput(expected)
        for synapseLayer in reversed(synapseLayers):
            synapseLayer.sendBackward()
        for layer in (hiddenLayer, outputLayer):
            for unit in layer.getUnits():
                unit.adjustWeights(RATE * unit.getBackwardOutput())
        error += sum([e * e for e in outputLayer.getBackwardInputSums()])
    info.adjustErrorDelta(error)
    info.setError(error)
    info.increaseIterationNumber()

print "iterations: %d, error: %.4f" % (info.getIterationNumber(), info.getError())
for inputs, expected in PATTERNS:
    feed(inputs)
    print "%s -> %.3f (expected %s)" % (inputs, outputLayer.getOutput()[0], expected[0])
