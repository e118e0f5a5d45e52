/*
 * Defines a Python class Neuron, built and run through the Jython runtime, for a multilayer
 * perceptron. Each instance holds lists of input and output synapses, a random bias and a weight
 * delta, plus four cached forward and backward values that start as None. The module body f$0
 * imports InputSizeMissmatch and random and builds the class by running Neuron$1, which wraps each
 * method body in a PyFunction. The runtime reaches every body through call_function by index, and
 * each index must match the one given to Py.newCode in the constructor. A training step runs
 * activate, then backwardActivate, which reads the actualInputSum that activate stored, then
 * adjustWeights. The two output-function methods raise NotImplementedError, so subclasses must
 * override them.
 */
package meldavio.mlp.neuron;

import java.util.Arrays;

import org.python.compiler.APIVersion;
import org.python.compiler.MTime;
import org.python.core.CodeBootstrap;
import org.python.core.CodeLoader;
import org.python.core.Py;
import org.python.core.PyCode;
import org.python.core.PyException;
import org.python.core.PyFloat;
import org.python.core.PyFrame;
import org.python.core.PyFunction;
import org.python.core.PyFunctionTable;
import org.python.core.PyInteger;
import org.python.core.PyList;
import org.python.core.PyObject;
import org.python.core.PyRunnable;
import org.python.core.PyRunnableBootstrap;
import org.python.core.PyString;
import org.python.core.ThreadState;
import org.python.core.imp;

@APIVersion(23)
@MTime(1238861856000L)
public class Neuron$py extends PyFunctionTable implements PyRunnable {
    /**
     * The one object of this class, set by the constructor; every PyCode built there names it as
     * the holder of the method bodies that call_function dispatches to.
     */
    static Neuron$py instance;
    static PyString getInputSynapsesDoc;
    static PyString getActualInputSumDoc;
    static PyString applyOutputDerivativeFunctionError;
    static PyString setOutputSynapsesDoc;
    static PyString initDoc;
    static PyString classDoc;
    static PyString setInputSynapsesDoc;
    static PyString getSkelDoc;
    static PyString addOutputSynapseDoc;
    static PyString getActualBackwardInputSumDoc;
    static PyString setBiasDoc;
    static PyString clearDoc;
    static PyString getBackwardOutputDoc;
    static PyString addInputSynapseDoc;
    static PyString getLastWeightDeltaDoc;
    static PyString disconnectDoc;
    static PyString sourceFilename;
    static PyString applyOutputFunctionError;
    static PyString activateDoc;
    static PyString getBiasDoc;
    static PyString getOutputDoc;
    static PyString adjustWeightsDoc;
    static PyString applyOutputFunctionDoc;
    static PyString applyOutputDerivativeFunctionDoc;
    static PyString getOutputSynapsesDoc;
    /**
     * Shared numeric constants, created once in the constructor: __init__ uses two, half and
     * negativeHalf for the random bias and zero for the first weight delta, and activate uses one
     * as the bias input.
     */
    static PyInteger two;
    static PyInteger one;
    static PyFloat half;
    static PyFloat negativeHalf;
    static PyInteger zero;
    /**
     * One code object per Python body; each keeps the index that call_function switches on, so
     * adding or reordering a body means changing the newCode call and the switch case together.
     */
    static PyCode classBodyCode;
    static PyCode initCode;
    static PyCode disconnectCode;
    static PyCode setInputSynapsesCode;
    static PyCode setOutputSynapsesCode;
    static PyCode addInputSynapseCode;
    static PyCode addOutputSynapseCode;
    static PyCode getInputSynapsesCode;
    static PyCode getOutputSynapsesCode;
    static PyCode applyOutputFunctionCode;
    static PyCode applyOutputDerivativeFunctionCode;
    static PyCode activateCode;
    static PyCode activateGenexprCode;
    static PyCode backwardActivateCode;
    static PyCode backwardActivateGenexprCode;
    static PyCode getOutputCode;
    static PyCode getBackwardOutputCode;
    static PyCode getBiasCode;
    static PyCode setBiasCode;
    static PyCode adjustWeightsCode;
    static PyCode getLastWeightDeltaCode;
    static PyCode getActualInputSumCode;
    static PyCode getActualBackwardInputSumCode;
    static PyCode clearCode;
    static PyCode getSkelCode;
    static PyCode moduleBodyCode;

    /**
     * Module body: binds InputSizeMissmatch and the random module as module globals, then creates
     * the Neuron class with object as its only base.
     */
    public PyObject f$0(PyFrame frame, ThreadState state) {
        frame.setline(1);
        String[] names = new String[]{"InputSizeMissmatch"};
        frame.setlocal("InputSizeMissmatch", imp.importFrom("meldavio.mlp", names, frame, -1)[0]);
        frame.setline(2);
        frame.setlocal("random", imp.importOne("random", frame));
        frame.setline(4);
        // Py.makeClass runs classBodyCode, which call_function sends to Neuron$1, and the
        // dictionary that body returns becomes the class namespace.
        PyObject[] bases = new PyObject[]{frame.getname("object")};
        frame.setlocal("Neuron", Py.makeClass("Neuron", bases, classBodyCode, classDoc));
        Arrays.fill(bases, null);
        frame.f_lasti = -1;
        return Py.None;
    }

    /**
     * Class body: sets __module__ from the module's __name__, then binds each method name in the
     * class namespace to a PyFunction over its code object.
     */
    public PyObject Neuron$1(PyFrame frame, ThreadState state) {
        frame.setlocal("__module__", frame.getname("__name__"));
        frame.setline(9);
        frame.setline(11);
        PyObject[] defaults = Py.EmptyObjects;
        // Each method gets the module globals and an empty defaults array, so none of these
        // methods has default arguments and every parameter must be passed.
        PyFunction function = new PyFunction(frame.f_globals, defaults, initCode, initDoc);
        frame.setlocal("__init__", function);
        frame.setline(31);
        defaults = Py.EmptyObjects;
        function = new PyFunction(frame.f_globals, defaults, disconnectCode, disconnectDoc);
        frame.setlocal("disconnect", function);
        frame.setline(44);
        defaults = Py.EmptyObjects;
        function = new PyFunction(frame.f_globals, defaults, setInputSynapsesCode, setInputSynapsesDoc);
        frame.setlocal("setInputSynapses", function);
        frame.setline(56);
        defaults = Py.EmptyObjects;
        function = new PyFunction(frame.f_globals, defaults, setOutputSynapsesCode, setOutputSynapsesDoc);
        frame.setlocal("setOutputSynapses", function);
        frame.setline(68);
        defaults = Py.EmptyObjects;
        function = new PyFunction(frame.f_globals, defaults, addInputSynapseCode, addInputSynapseDoc);
        frame.setlocal("addInputSynapse", function);
        frame.setline(80);
        defaults = Py.EmptyObjects;
        function = new PyFunction(frame.f_globals, defaults, addOutputSynapseCode, addOutputSynapseDoc);
        frame.setlocal("addOutputSynapse", function);
        frame.setline(92);
        defaults = Py.EmptyObjects;
        function = new PyFunction(frame.f_globals, defaults, getInputSynapsesCode, getInputSynapsesDoc);
        frame.setlocal("getInputSynapses", function);
        frame.setline(104);
        defaults = Py.EmptyObjects;
        function = new PyFunction(frame.f_globals, defaults, getOutputSynapsesCode, getOutputSynapsesDoc);
        frame.setlocal("getOutputSynapses", function);
        frame.setline(116);
        defaults = Py.EmptyObjects;
        function = new PyFunction(frame.f_globals, defaults, applyOutputFunctionCode, applyOutputFunctionDoc);
        frame.setlocal("applyOutputFunction", function);
        frame.setline(132);
        defaults = Py.EmptyObjects;
        function = new PyFunction(frame.f_globals, defaults, applyOutputDerivativeFunctionCode, applyOutputDerivativeFunctionDoc);
        frame.setlocal("applyOutputDerivativeFunction", function);
        frame.setline(146);
        defaults = Py.EmptyObjects;
        function = new PyFunction(frame.f_globals, defaults, activateCode, activateDoc);
        frame.setlocal("activate", function);
        frame.setline(160);
        defaults = Py.EmptyObjects;
        function = new PyFunction(frame.f_globals, defaults, backwardActivateCode, activateDoc);
        frame.setlocal("backwardActivate", function);
        frame.setline(176);
        defaults = Py.EmptyObjects;
        function = new PyFunction(frame.f_globals, defaults, getOutputCode, getOutputDoc);
        frame.setlocal("getOutput", function);
        frame.setline(190);
        defaults = Py.EmptyObjects;
        function = new PyFunction(frame.f_globals, defaults, getBackwardOutputCode, getBackwardOutputDoc);
        frame.setlocal("getBackwardOutput", function);
        frame.setline(204);
        defaults = Py.EmptyObjects;
        function = new PyFunction(frame.f_globals, defaults, getBiasCode, getBiasDoc);
        frame.setlocal("getBias", function);
        frame.setline(217);
        defaults = Py.EmptyObjects;
        function = new PyFunction(frame.f_globals, defaults, setBiasCode, setBiasDoc);
        frame.setlocal("setBias", function);
        frame.setline(229);
        defaults = Py.EmptyObjects;
        function = new PyFunction(frame.f_globals, defaults, adjustWeightsCode, adjustWeightsDoc);
        frame.setlocal("adjustWeights", function);
        frame.setline(246);
        defaults = Py.EmptyObjects;
        function = new PyFunction(frame.f_globals, defaults, getLastWeightDeltaCode, getLastWeightDeltaDoc);
        frame.setlocal("getLastWeightDelta", function);
        frame.setline(259);
        defaults = Py.EmptyObjects;
        function = new PyFunction(frame.f_globals, defaults, getActualInputSumCode, getActualInputSumDoc);
        frame.setlocal("getActualInputSum", function);
        frame.setline(273);
        defaults = Py.EmptyObjects;
        function = new PyFunction(frame.f_globals, defaults, getActualBackwardInputSumCode, getActualBackwardInputSumDoc);
        frame.setlocal("getActualBackwardInputSum", function);
        frame.setline(287);
        defaults = Py.EmptyObjects;
        function = new PyFunction(frame.f_globals, defaults, clearCode, clearDoc);
        frame.setlocal("clear", function);
        frame.setline(302);
        defaults = Py.EmptyObjects;
        function = new PyFunction(frame.f_globals, defaults, getSkelCode, getSkelDoc);
        frame.setlocal("getSkel", function);
        // The frame's locals, now holding __module__ and all method functions, are handed back to
        // makeClass as the class dictionary.
        return frame.getf_locals();
    }

    /**
     * Initializer: gives the neuron two new empty synapse lists, sets the four cached activation
     * values to None, sets lastWeightDelta to 0 and draws a random bias.
     */
    public PyObject __init__$2(PyFrame frame, ThreadState state) {
        frame.setline(18);
        frame.setline(19);
        // Each neuron gets its own new list objects, so appending to one neuron's synapses never
        // affects another neuron.
        PyObject[] items = Py.EmptyObjects;
        PyList list = new PyList(items);
        Arrays.fill(items, null);
        frame.getlocal(0).__setattr__("inputSynapses", list);
        frame.setline(20);
        items = Py.EmptyObjects;
        list = new PyList(items);
        Arrays.fill(items, null);
        frame.getlocal(0).__setattr__("outputSynapses", list);
        frame.setline(21);
        // None marks that no pass has run yet; getOutput and the other getters return None until
        // activate or backwardActivate fills these values.
        PyObject value = frame.getglobal("None");
        frame.getlocal(0).__setattr__("actualInputSum", value);
        frame.setline(22);
        value = frame.getglobal("None");
        frame.getlocal(0).__setattr__("actualActivation", value);
        frame.setline(23);
        value = frame.getglobal("None");
        frame.getlocal(0).__setattr__("actualBackwardInputSum", value);
        frame.setline(24);
        value = frame.getglobal("None");
        frame.getlocal(0).__setattr__("actualBackwardActivation", value);
        frame.setline(25);
        value = zero;
        frame.getlocal(0).__setattr__("lastWeightDelta", value);
        frame.setline(27);
        // bias = -0.5 + random.random() * 0.5 * 2
        PyObject randomPart = frame.getglobal("random").__getattr__("random").__call__(state)._mul(half)._mul(two);
        // random.random() lies in [0, 1), so the bias lies in [-0.5, 0.5); for example a draw of
        // 0.3 gives 0.3 * 0.5 * 2 = 0.3, and -0.5 + 0.3 = -0.2.
        value = negativeHalf._add(randomPart);
        frame.getlocal(0).__setattr__("bias", value);
        frame.f_lasti = -1;
        return Py.None;
    }

    /**
     * Replaces both synapse lists with new empty lists. The synapse objects themselves and any
     * other holder of the old lists are left untouched, and the bias and cached values stay as
     * they were.
     */
    public PyObject disconnect$3(PyFrame frame, ThreadState state) {
        frame.setline(38);
        frame.setline(39);
        PyObject[] items = Py.EmptyObjects;
        PyList list = new PyList(items);
        Arrays.fill(items, null);
        frame.getlocal(0).__setattr__("inputSynapses", list);
        frame.setline(40);
        items = Py.EmptyObjects;
        list = new PyList(items);
        Arrays.fill(items, null);
        frame.getlocal(0).__setattr__("outputSynapses", list);
        frame.f_lasti = -1;
        return Py.None;
    }

    /**
     * Stores the passed object itself as the input list without copying it, so the caller and the
     * neuron share it, and later addInputSynapse calls append into the caller's list.
     */
    public PyObject setInputSynapses$4(PyFrame frame, ThreadState state) {
        frame.setline(51);
        frame.setline(52);
        PyObject synapses = frame.getlocal(1);
        frame.getlocal(0).__setattr__("inputSynapses", synapses);
        frame.f_lasti = -1;
        return Py.None;
    }

    /**
     * Stores the passed object as the output list, shared with the caller in the same way as
     * setInputSynapses.
     */
    public PyObject setOutputSynapses$5(PyFrame frame, ThreadState state) {
        frame.setline(63);
        frame.setline(64);
        PyObject synapses = frame.getlocal(1);
        frame.getlocal(0).__setattr__("outputSynapses", synapses);
        frame.f_lasti = -1;
        return Py.None;
    }

    /**
     * Appends one synapse to the end of the input list. Nothing checks for duplicates, so adding
     * the same synapse twice makes activate count its activation twice.
     */
    public PyObject addInputSynapse$6(PyFrame frame, ThreadState state) {
        frame.setline(75);
        frame.setline(76);
        frame.getlocal(0).__getattr__("inputSynapses").__getattr__("append").__call__(state, frame.getlocal(1));
        frame.f_lasti = -1;
        return Py.None;
    }

    /**
     * Appends one synapse to the output list with no duplicate check; a repeated synapse is summed
     * twice by backwardActivate.
     */
    public PyObject addOutputSynapse$7(PyFrame frame, ThreadState state) {
        frame.setline(87);
        frame.setline(88);
        frame.getlocal(0).__getattr__("outputSynapses").__getattr__("append").__call__(state, frame.getlocal(1));
        frame.f_lasti = -1;
        return Py.None;
    }

    /**
     * Returns the live input list rather than a copy, so changes the caller makes to it change
     * what activate sums.
     */
    public PyObject getInputSynapses$8(PyFrame frame, ThreadState state) {
        frame.setline(99);
        frame.setline(100);
        PyObject result = frame.getlocal(0).__getattr__("inputSynapses");
        frame.f_lasti = -1;
        return result;
    }

    /**
     * Returns the live output list that backwardActivate iterates.
     */
    public PyObject getOutputSynapses$9(PyFrame frame, ThreadState state) {
        frame.setline(111);
        frame.setline(112);
        PyObject result = frame.getlocal(0).__getattr__("outputSynapses");
        frame.f_lasti = -1;
        return result;
    }

    /**
     * Base output function: always raises NotImplementedError, with the neuron's string form put
     * into the message through %s, so a Neuron subclass must override it before activate can
     * finish.
     */
    public PyObject applyOutputFunction$10(PyFrame frame, ThreadState state) {
        frame.setline(127);
        frame.setline(128);
        PyObject errorType = frame.getglobal("NotImplementedError");
        PyObject message = applyOutputFunctionError._mod(frame.getlocal(0));
        PyObject error = errorType.__call__(state, message);
        throw Py.makeException(error);
    }

    /**
     * Base derivative function: always raises NotImplementedError in the same way, so
     * backwardActivate needs a subclass that overrides it.
     */
    public PyObject applyOutputDerivativeFunction$11(PyFrame frame, ThreadState state) {
        frame.setline(141);
        frame.setline(142);
        PyObject errorType = frame.getglobal("NotImplementedError");
        PyObject message = applyOutputDerivativeFunctionError._mod(frame.getlocal(0));
        PyObject error = errorType.__call__(state, message);
        throw Py.makeException(error);
    }

    /**
     * Forward pass: sums getActivation() over all input synapses, adds the bias times the constant
     * input 1, stores that sum as actualInputSum, then stores applyOutputFunction of it as
     * actualActivation. For example, activations 0.2 and 0.4 with bias -0.1 give 0.5.
     */
    public PyObject activate$12(PyFrame frame, ThreadState state) {
        frame.setline(153);
        frame.setline(154);
        PyObject sumFunction = frame.getglobal("sum");
        frame.setline(154);
        PyObject globals = frame.f_globals;
        PyObject[] defaults = Py.EmptyObjects;
        PyFunction generator = new PyFunction(globals, defaults, activateGenexprCode, (PyObject) null);
        // The generator receives an iterator over inputSynapses as its single argument and yields
        // one activation per synapse in list order.
        PyObject activations = generator.__call__(state, frame.getlocal(0).__getattr__("inputSynapses").__iter__());
        Arrays.fill(defaults, null);
        // Python's sum of an empty generator is 0, so a neuron with no input synapses gets an
        // input sum equal to its bias alone.
        PyObject total = sumFunction.__call__(state, activations);
        PyObject weightedBias = one;
        PyObject bias = frame.getlocal(0).__getattr__("bias");
        weightedBias = weightedBias._mul(bias);
        total = total._add(weightedBias);
        frame.setlocal(1, total);
        frame.setline(155);
        total = frame.getlocal(1);
        // The sum is stored before the output function is called, so if the base
        // applyOutputFunction raises, actualInputSum is already updated while actualActivation
        // keeps its old value.
        frame.getlocal(0).__setattr__("actualInputSum", total);
        frame.setline(156);
        // Looked up through the instance, so a subclass override of applyOutputFunction is the one
        // that runs.
        PyObject activation = frame.getlocal(0).__getattr__("applyOutputFunction").__call__(state, frame.getlocal(0).__getattr__("actualInputSum"));
        frame.getlocal(0).__setattr__("actualActivation", activation);
        frame.f_lasti = -1;
        return Py.None;
    }

    // Generator yielding getActivation() of each input synapse
    public PyObject f$13(PyFrame frame, ThreadState state) {
        // Resumable body: f_lasti is 0 on the first call and 1 after a yield, and the iterator
        // survives between calls in slot 3 of f_savedlocals.
        PyObject iterator;
        switch (frame.f_lasti) {
            // Resume after a yield: restore the saved iterator, and if the caller sent an
            // exception into the generator, raise it here at the suspended yield.
            case 1: {
                Object[] savedLocals = frame.f_savedlocals;
                iterator = (PyObject) savedLocals[3];
                Object generatorInput = frame.getGeneratorInput();
                if (generatorInput instanceof PyException) {
                    throw (PyException) generatorInput;
                }
                break;
            }
            default:
                frame.setline(154);
                // First call: local 0 is the iterator passed in by activate, and __iter__ on it
                // returns an iterator to advance.
                iterator = frame.getlocal(0).__iter__();
                break;
        }
        frame.setline(154);
        PyObject synapse = iterator.__iternext__();
        // __iternext__ gives null once the synapses are used up; f_lasti -1 then marks the
        // generator finished and None ends the iteration.
        if (synapse == null) {
            frame.f_lasti = -1;
            return Py.None;
        }
        frame.setlocal(1, synapse);
        frame.setline(154);
        frame.setline(154);
        // Calls getActivation on the current synapse; that method's result is what gets summed.
        PyObject activation = frame.getlocal(1).__getattr__("getActivation").__call__(state);
        // Setting f_lasti to 1 and saving the iterator and current synapse lets the next call
        // resume with the following synapse instead of starting over.
        frame.f_lasti = 1;
        Object[] savedLocals = new Object[5];
        savedLocals[3] = iterator;
        savedLocals[4] = synapse;
        frame.f_savedlocals = savedLocals;
        return activation;
    }

    /**
     * Backward pass: sums getBackwardActivation() over all output synapses with no bias term,
     * stores it as actualBackwardInputSum, then stores derivative(actualInputSum) times that sum
     * as actualBackwardActivation. For example, a derivative of 0.25 and a backward sum of 0.8
     * give 0.2.
     */
    public PyObject backwardActivate$14(PyFrame frame, ThreadState state) {
        frame.setline(167);
        frame.setline(169);
        PyObject sumFunction = frame.getglobal("sum");
        frame.setline(169);
        PyObject globals = frame.f_globals;
        PyObject[] defaults = Py.EmptyObjects;
        PyFunction generator = new PyFunction(globals, defaults, backwardActivateGenexprCode, (PyObject) null);
        // The generator runs over outputSynapses, so with no output synapses the sum is 0 and the
        // backward activation becomes the derivative times 0.
        PyObject activations = generator.__call__(state, frame.getlocal(0).__getattr__("outputSynapses").__iter__());
        Arrays.fill(defaults, null);
        PyObject total = sumFunction.__call__(state, activations);
        frame.setlocal(1, total);
        frame.setline(170);
        total = frame.getlocal(1);
        frame.getlocal(0).__setattr__("actualBackwardInputSum", total);
        frame.setline(171);
        // The derivative is taken at actualInputSum, which only activate sets; calling this before
        // activate, or after clear, passes None to applyOutputDerivativeFunction.
        PyObject derivative = frame.getlocal(0).__getattr__("applyOutputDerivativeFunction").__call__(state, frame.getlocal(0).__getattr__("actualInputSum"));
        // Multiplying the derivative by the summed backward inputs gives the term that the input
        // synapses read through getBackwardOutput.
        PyObject backwardActivation = derivative._mul(frame.getlocal(0).__getattr__("actualBackwardInputSum"));
        frame.getlocal(0).__setattr__("actualBackwardActivation", backwardActivation);
        frame.f_lasti = -1;
        return Py.None;
    }

    // Generator yielding getBackwardActivation() of each output synapse
    public PyObject f$15(PyFrame frame, ThreadState state) {
        // Same resumable pattern as the forward generator, with the iterator kept in slot 3
        // between yields.
        PyObject iterator;
        switch (frame.f_lasti) {
            case 1: {
                Object[] savedLocals = frame.f_savedlocals;
                iterator = (PyObject) savedLocals[3];
                Object generatorInput = frame.getGeneratorInput();
                if (generatorInput instanceof PyException) {
                    throw (PyException) generatorInput;
                }
                break;
            }
            default:
                frame.setline(169);
                iterator = frame.getlocal(0).__iter__();
                break;
        }
        frame.setline(169);
        // A null result means every output synapse has been visited, so the generator finishes and
        // returns None.
        PyObject synapse = iterator.__iternext__();
        if (synapse == null) {
            frame.f_lasti = -1;
            return Py.None;
        }
        frame.setlocal(1, synapse);
        frame.setline(169);
        frame.setline(169);
        // Asks the current output synapse for its backward activation, the value that
        // backwardActivate adds up.
        PyObject activation = frame.getlocal(1).__getattr__("getBackwardActivation").__call__(state);
        frame.f_lasti = 1;
        Object[] savedLocals = new Object[5];
        savedLocals[3] = iterator;
        savedLocals[4] = synapse;
        frame.f_savedlocals = savedLocals;
        return activation;
    }

    /**
     * Returns actualActivation as stored by the last activate; it is None after construction or
     * clear, and it keeps its old value if the output function raised.
     */
    public PyObject getOutput$16(PyFrame frame, ThreadState state) {
        frame.setline(183);
        frame.setline(186);
        PyObject result = frame.getlocal(0).__getattr__("actualActivation");
        frame.f_lasti = -1;
        return result;
    }

    /**
     * Returns actualBackwardActivation from the last backwardActivate, or None if none has run
     * since construction or clear.
     */
    public PyObject getBackwardOutput$17(PyFrame frame, ThreadState state) {
        frame.setline(197);
        frame.setline(200);
        PyObject result = frame.getlocal(0).__getattr__("actualBackwardActivation");
        frame.f_lasti = -1;
        return result;
    }

    /**
     * Returns the current bias, which starts in [-0.5, 0.5) and moves by each delta given to
     * adjustWeights.
     */
    public PyObject getBias$18(PyFrame frame, ThreadState state) {
        frame.setline(211);
        frame.setline(212);
        PyObject result = frame.getlocal(0).__getattr__("bias");
        frame.f_lasti = -1;
        return result;
    }

    /**
     * Replaces the bias with the given value without any check; activate uses the new value from
     * its next call.
     */
    public PyObject setBias$19(PyFrame frame, ThreadState state) {
        frame.setline(224);
        frame.setline(225);
        PyObject bias = frame.getlocal(1);
        frame.getlocal(0).__setattr__("bias", bias);
        frame.f_lasti = -1;
        return Py.None;
    }

    /**
     * Saves the delta as lastWeightDelta, passes the same delta to adjustWeight on every input
     * synapse in list order, and finally adds it to the bias. For example, a bias of 0.1 and a
     * delta of 0.05 give a bias of 0.15.
     */
    public PyObject adjustWeights$20(PyFrame frame, ThreadState state) {
        frame.setline(237);
        frame.setline(239);
        PyObject delta = frame.getlocal(1);
        // The delta is stored before any synapse is touched, so it is already recorded even if a
        // synapse's adjustWeight raises partway through the list.
        frame.getlocal(0).__setattr__("lastWeightDelta", delta);
        frame.setline(240);
        // Local slot 2 holds each synapse in turn as the loop visits it.
        PyObject iterator = frame.getlocal(0).__getattr__("inputSynapses").__iter__();

        PyObject synapse;
        while (true) {
            frame.setline(240);
            synapse = iterator.__iternext__();
            // The bias is updated only after the loop has finished, so with an empty input list
            // the delta still reaches the bias.
            if (synapse == null) {
                frame.setline(242);
                PyObject self = frame.getlocal(0);
                PyObject bias = self.__getattr__("bias");
                // In-place add followed by setattr matches Python's bias += delta, so the result
                // is written back to the attribute.
                bias = bias._iadd(frame.getlocal(1));
                self.__setattr__("bias", bias);
                frame.f_lasti = -1;
                return Py.None;
            }

            frame.setlocal(2, synapse);
            frame.setline(241);
            // Each synapse gets the same delta unchanged; any scaling by that synapse's input
            // happens inside its own adjustWeight.
            PyObject adjustWeight = frame.getlocal(2).__getattr__("adjustWeight");
            adjustWeight.__call__(state, frame.getlocal(1));
        }
    }

    /**
     * Returns the delta given to the latest adjustWeights call, or 0 if it was never called; clear
     * does not reset it.
     */
    public PyObject getLastWeightDelta$21(PyFrame frame, ThreadState state) {
        frame.setline(254);
        frame.setline(255);
        PyObject result = frame.getlocal(0).__getattr__("lastWeightDelta");
        frame.f_lasti = -1;
        return result;
    }

    /**
     * Returns the bias-inclusive input sum from the latest activate, or None before it.
     */
    public PyObject getActualInputSum$22(PyFrame frame, ThreadState state) {
        frame.setline(266);
        frame.setline(269);
        PyObject result = frame.getlocal(0).__getattr__("actualInputSum");
        frame.f_lasti = -1;
        return result;
    }

    /**
     * Returns the summed backward input from the latest backwardActivate, with no derivative
     * applied, or None before it.
     */
    public PyObject getActualBackwardInputSum$23(PyFrame frame, ThreadState state) {
        frame.setline(280);
        frame.setline(283);
        PyObject result = frame.getlocal(0).__getattr__("actualBackwardInputSum");
        frame.f_lasti = -1;
        return result;
    }

    /**
     * Resets only the four cached pass results to None. Bias, lastWeightDelta and both synapse
     * lists are kept, so after clear, backwardActivate would again see a None input sum until
     * activate runs.
     */
    public PyObject clear$24(PyFrame frame, ThreadState state) {
        frame.setline(294);
        frame.setline(295);
        PyObject none = frame.getglobal("None");
        frame.getlocal(0).__setattr__("actualInputSum", none);
        frame.setline(296);
        none = frame.getglobal("None");
        frame.getlocal(0).__setattr__("actualActivation", none);
        frame.setline(297);
        none = frame.getglobal("None");
        frame.getlocal(0).__setattr__("actualBackwardInputSum", none);
        frame.setline(298);
        none = frame.getglobal("None");
        frame.getlocal(0).__setattr__("actualBackwardActivation", none);
        frame.f_lasti = -1;
        return Py.None;
    }

    /**
     * Builds a new instance by calling the neuron's own class with no arguments, so a subclass
     * gets an object of the subclass. With this initializer, the result has empty synapse lists
     * and a new random bias; nothing is copied from this neuron.
     */
    public PyObject getSkel$25(PyFrame frame, ThreadState state) {
        frame.setline(309);
        frame.setline(310);
        PyObject result = frame.getlocal(0).__getattr__("__class__");
        result = result.__call__(state);
        frame.f_lasti = -1;
        return result;
    }

    /**
     * Sets up all shared state before any body can run: records this object as instance, interns
     * the docstrings and error formats, creates the numeric constants and builds one code object
     * per body with its parameter names and dispatch index.
     */
    public Neuron$py(String filename) {
        instance = this;
        getInputSynapsesDoc = PyString.fromInterned("\n            Returns the list of input synapses\n\n            @author     Sam Example\n            @param      void    void\n            @return     list    The list of input Synapse objects\n        ");
        getOutputDoc = PyString.fromInterned("\n            Gets the output of this neuron for a given input\n\n            @author     Sam Example\n            @param      void    void\n            @return     float   The total output for the input\n        ");
        applyOutputDerivativeFunctionError = PyString.fromInterned("applyOutputDerivativeFunction must be implemented in subclasses of Neuron [%s]");
        setOutputSynapsesDoc = PyString.fromInterned("\n            Set the list of output synapses\n\n            @author     Sam Example\n            @param      list    outputSynapses   The list of Synapse objects\n            @return     void\n        ");
        initDoc = PyString.fromInterned("\n            Build a neuron\n\n            @author     Sam Example\n            @param      object  inputSynapses   The input synapse object\n            @param      object  outputSynapses  The output synapse object\n        ");
        classDoc = PyString.fromInterned("\n        A neuron unit\n\n        @author     Sam Example\n    ");
        adjustWeightsDoc = PyString.fromInterned("\n            Adjust the weights of every input synapse and the bias,\n            given a deltaWeight\n\n            @author     Sam Example\n            @param      float   deltaWeight     The delta to be used\n            @return     void\n        ");
        applyOutputFunctionDoc = PyString.fromInterned("\n            (abstract) Apply a function to the input value.\n\n            This function must be implemented in subclasses of\n            Neuron and the math function must implement what is\n            needed to be used in a MLP network\n\n            @author     Sam Example\n            @param      float   value   The input value for the neuron\n            @return     float   The output\n        ");
        getSkelDoc = PyString.fromInterned("\n            Returns a copy of this neuron structure\n\n            @author     Sam Example\n            @param      void    void\n            @return     object  A skeleton :P\n        ");
        addOutputSynapseDoc = PyString.fromInterned("\n            Add an output synapse to this neuron\n\n            @author     Sam Example\n            @param      object  outputSynapse an output synapse object\n            @return     void\n        ");
        getActualBackwardInputSumDoc = PyString.fromInterned("\n            Returns the sum of actual backward inputs\n\n            @author     Sam Example\n            @param      void    void\n            @return     float   The backward inputs sum\n        ");
        setBiasDoc = PyString.fromInterned("\n            Define the neuron bias\n\n            @author       Sam Example\n            @param        float   bias    The neuron bias\n            @return       void\n        ");
        clearDoc = PyString.fromInterned("\n            Clear the activations for this neuron\n\n            @author     Sam Example\n            @param      void    void\n            @return     void\n        ");
        getBackwardOutputDoc = PyString.fromInterned("\n            Returns the actual backward output\n\n            @author     Sam Example\n            @param      void    void\n            @return     float   The actual backward output\n        ");
        addInputSynapseDoc = PyString.fromInterned("\n            Add an input synapse to the neuron\n\n            @author     Sam Example\n            @param      object  inputSynapse    The input synapse for this neuron\n            @return     void\n        ");
        getLastWeightDeltaDoc = PyString.fromInterned("\n            Returns the last weight ajust factor\n            (usefull for momentum, for example)\n\n            @author     Sam Example\n            @param      void    void\n            @return     float   The last weightDelta applyed\n        ");
        sourceFilename = PyString.fromInterned("/home/devuser/work/workspace/jhepwork/jehep/python/packages/NeuralNet/meldavio/mlp/neuron/Neuron.py");
        setInputSynapsesDoc = PyString.fromInterned("\n            Set the list of input synapses\n\n            @author     Sam Example\n            @param      list    inputSynapses   The list of Synapse objects\n            @return     void\n        ");
        disconnectDoc = PyString.fromInterned("\n            Disconnect connections of this neuron\n\n            @author     Sam Example\n            @param      void    void\n            @return     void\n        ");
        getActualInputSumDoc = PyString.fromInterned("\n            Returns sum of all actual input to this neuron\n\n            @author     Sam Example\n            @param      void    void\n            @return     float   The som of this inputs\n        ");
        applyOutputDerivativeFunctionDoc = PyString.fromInterned("\n            (abstract) Apply the derivative function to the input value\n\n            This function must be implemented in subclasses fo Neuron\n\n            @author     Sam Example\n            @param      float   value   The input value for the neuron\n            @return     float   The output\n        ");
        activateDoc = PyString.fromInterned("\n            Activate a neuron\n\n            @author     Sam Example\n            @param      void    void\n            @return     void\n        ");
        applyOutputFunctionError = PyString.fromInterned("applyOutputFunction must be implemented in subclasses of Neuron [%s]");
        getBiasDoc = PyString.fromInterned("\n            Returns the neuron's bias\n\n            @author     Sam Example\n            @param      void    void\n            @return     float   The actual neuron's bias\n        ");
        two = Py.newInteger(2);
        one = Py.newInteger(1);
        getOutputSynapsesDoc = PyString.fromInterned("\n            Returns the list of output synapses\n\n            @author     Sam Example\n            @param      void    void\n            @return     list    The list of input Synapse objects\n        ");
        half = Py.newFloat(0.5);
        negativeHalf = Py.newFloat(-0.5);
        zero = Py.newInteger(0);
        // Module and class bodies take no arguments; index 0 and 1 send them to f$0 and Neuron$1.
        moduleBodyCode = Py.newCode(0, new String[0], filename, "<module>", 0, false, false, instance, 0, null, null, 0, 4096);
        classBodyCode = Py.newCode(0, new String[0], filename, "Neuron", 4, false, false, instance, 1, null, null, 0, 4096);
        // Method code objects list self first, so local 0 in every method body is the neuron, and
        // local 1 is the single argument where there is one.
        initCode = Py.newCode(1, new String[]{"self"}, filename, "__init__", 11, false, false, instance, 2, null, null, 0, 4097);
        disconnectCode = Py.newCode(1, new String[]{"self"}, filename, "disconnect", 31, false, false, instance, 3, null, null, 0, 4097);
        setInputSynapsesCode = Py.newCode(2, new String[]{"self", "inputSynapses"}, filename, "setInputSynapses", 44, false, false, instance, 4, null, null, 0, 4097);
        setOutputSynapsesCode = Py.newCode(2, new String[]{"self", "outputSynapses"}, filename, "setOutputSynapses", 56, false, false, instance, 5, null, null, 0, 4097);
        addInputSynapseCode = Py.newCode(2, new String[]{"self", "inputSynapse"}, filename, "addInputSynapse", 68, false, false, instance, 6, null, null, 0, 4097);
        addOutputSynapseCode = Py.newCode(2, new String[]{"self", "outputSynapse"}, filename, "addOutputSynapse", 80, false, false, instance, 7, null, null, 0, 4097);
        getInputSynapsesCode = Py.newCode(1, new String[]{"self"}, filename, "getInputSynapses", 92, false, false, instance, 8, null, null, 0, 4097);
        getOutputSynapsesCode = Py.newCode(1, new String[]{"self"}, filename, "getOutputSynapses", 104, false, false, instance, 9, null, null, 0, 4097);
        applyOutputFunctionCode = Py.newCode(2, new String[]{"self", "value"}, filename, "applyOutputFunction", 116, false, false, instance, 10, null, null, 0, 4097);
        applyOutputDerivativeFunctionCode = Py.newCode(2, new String[]{"self", "value"}, filename, "applyOutputDerivativeFunction", 132, false, false, instance, 11, null, null, 0, 4097);
        // Besides self, activate keeps totalInput in local 1 and a slot for the generator
        // expression, matching the locals its body writes.
        activateCode = Py.newCode(1, new String[]{"self", "totalInput", "_(154_25)"}, filename, "activate", 146, false, false, instance, 12, null, null, 0, 4097);
        // The generator code takes one argument, the iterator in local 0, and uses local 1 for the
        // current synapse, which is how f$13 reads and sets them.
        activateGenexprCode = Py.newCode(1, new String[]{"_(x)", "i"}, filename, "<genexpr>", 154, false, false, instance, 13, null, null, 0, 4129);
        backwardActivateCode = Py.newCode(1, new String[]{"self", "totalInput", "_(169_25)"}, filename, "backwardActivate", 160, false, false, instance, 14, null, null, 0, 4097);
        backwardActivateGenexprCode = Py.newCode(1, new String[]{"_(x)", "i"}, filename, "<genexpr>", 169, false, false, instance, 15, null, null, 0, 4129);
        getOutputCode = Py.newCode(1, new String[]{"self"}, filename, "getOutput", 176, false, false, instance, 16, null, null, 0, 4097);
        getBackwardOutputCode = Py.newCode(1, new String[]{"self"}, filename, "getBackwardOutput", 190, false, false, instance, 17, null, null, 0, 4097);
        getBiasCode = Py.newCode(1, new String[]{"self"}, filename, "getBias", 204, false, false, instance, 18, null, null, 0, 4097);
        setBiasCode = Py.newCode(2, new String[]{"self", "bias"}, filename, "setBias", 217, false, false, instance, 19, null, null, 0, 4097);
        // adjustWeights declares deltaWeight as local 1 and inp, the loop variable holding each
        // synapse, as local 2.
        adjustWeightsCode = Py.newCode(2, new String[]{"self", "deltaWeight", "inp"}, filename, "adjustWeights", 229, false, false, instance, 20, null, null, 0, 4097);
        getLastWeightDeltaCode = Py.newCode(1, new String[]{"self"}, filename, "getLastWeightDelta", 246, false, false, instance, 21, null, null, 0, 4097);
        getActualInputSumCode = Py.newCode(1, new String[]{"self"}, filename, "getActualInputSum", 259, false, false, instance, 22, null, null, 0, 4097);
        getActualBackwardInputSumCode = Py.newCode(1, new String[]{"self"}, filename, "getActualBackwardInputSum", 273, false, false, instance, 23, null, null, 0, 4097);
        clearCode = Py.newCode(1, new String[]{"self"}, filename, "clear", 287, false, false, instance, 24, null, null, 0, 4097);
        getSkelCode = Py.newCode(1, new String[]{"self"}, filename, "getSkel", 302, false, false, instance, 25, null, null, 0, 4097);
    }

    /**
     * Returns the module code, which the runtime runs to create the Neuron class in the module
     * namespace.
     */
    public PyCode getMain() {
        return Neuron$py.moduleBodyCode;
    }

    /**
     * Entry point for running the module as a program: builds this object, then runs its module
     * code with the given arguments.
     */
    public static void main(String[] args) throws Exception {
        Py.runMain(CodeLoader.createSimpleBootstrap(new Neuron$py("meldavio/mlp/neuron/Neuron$py").getMain()), args);
    }

    /**
     * Lets the runtime create this class by reflection through its String constructor when the
     * module is loaded.
     */
    public static CodeBootstrap getCodeBootstrap() {
        return PyRunnableBootstrap.getFilenameConstructorReflectionBootstrap(Neuron$py.class);
    }

    /**
     * Runs the body for a code object's index; indexes 0 to 25 match the Py.newCode calls in the
     * constructor.
     */
    public PyObject call_function(int index, PyFrame frame, ThreadState ts) {
        switch (index) {
        case 0:  return this.f$0(frame, ts);
        case 1:  return this.Neuron$1(frame, ts);
        case 2:  return this.__init__$2(frame, ts);
        case 3:  return this.disconnect$3(frame, ts);
        case 4:  return this.setInputSynapses$4(frame, ts);
        case 5:  return this.setOutputSynapses$5(frame, ts);
        case 6:  return this.addInputSynapse$6(frame, ts);
        case 7:  return this.addOutputSynapse$7(frame, ts);
        case 8:  return this.getInputSynapses$8(frame, ts);
        case 9:  return this.getOutputSynapses$9(frame, ts);
        case 10:  return this.applyOutputFunction$10(frame, ts);
        case 11:  return this.applyOutputDerivativeFunction$11(frame, ts);
        case 12:  return this.activate$12(frame, ts);
        case 13:  return this.f$13(frame, ts);
        case 14:  return this.backwardActivate$14(frame, ts);
        case 15:  return this.f$15(frame, ts);
        case 16:  return this.getOutput$16(frame, ts);
        case 17:  return this.getBackwardOutput$17(frame, ts);
        case 18:  return this.getBias$18(frame, ts);
        case 19:  return this.setBias$19(frame, ts);
        case 20:  return this.adjustWeights$20(frame, ts);
        case 21:  return this.getLastWeightDelta$21(frame, ts);
        case 22:  return this.getActualInputSum$22(frame, ts);
        case 23:  return this.getActualBackwardInputSum$23(frame, ts);
        case 24:  return this.clear$24(frame, ts);
        case 25:  return this.getSkel$25(frame, ts);
        // An index with no body gives null rather than raising.
        default:  return null;
        }
    }
}
