/*
 * Defines a Python class, SigmoidInputLayer, for the Jython runtime. The class subclasses the
 * imported InputLayer and fills a layer with SigmoidInputNeuron objects. The constructor must run
 * first, because it fills the static strings, floats and code objects that every body reads. The
 * module body f$0 imports the names, then Py.makeClass runs the class body SigmoidInputLayer$1,
 * which wraps __init__$2 and getSkel$3 as PyFunction objects. call_function maps each code
 * object's index 0 to 3 back to its Java method. __init__ builds one neuron per unit and stores
 * the bounds, and getSkel builds a new instance of the same class from those stored values.
 */
package meldavio.mlp.layer;

import java.util.Arrays;

import org.python.compiler.APIVersion;
import org.python.compiler.MTime;
import org.python.core.CodeBootstrap;
import org.python.core.CodeLoader;
import org.python.core.Py;
import org.python.core.PyCode;
import org.python.core.PyFloat;
import org.python.core.PyFrame;
import org.python.core.PyFunction;
import org.python.core.PyFunctionTable;
import org.python.core.PyList;
import org.python.core.PyObject;
import org.python.core.PyRunnable;
import org.python.core.PyRunnableBootstrap;
import org.python.core.PyString;
import org.python.core.ThreadState;
import org.python.core.imp;

/**
 * Jython checks APIVersion against its own when it loads this class.
 */
@APIVersion(23)
@MTime(1238861856000L)
public class SigmoidInputLayer$py extends PyFunctionTable implements PyRunnable {
    /**
     * Set by the constructor, so each code object uses this instance as its function table;
     * building a second instance overwrites every static.
     */
    static SigmoidInputLayer$py self;
    static PyString classDoc;
    static PyString getSkelDoc;
    static PyString fileName;
    /**
     * Together with defaultMinValue, this supplies the default maxValue of 1.0 for __init__.
     */
    static PyFloat defaultMaxValue;
    static PyString initDoc;
    static PyFloat defaultMinValue;
    /**
     * Each code object carries an index that call_function uses to pick the Java method that runs
     * its body.
     */
    static PyCode f$0;
    static PyCode SigmoidInputLayer$1;
    static PyCode __init__$2;
    static PyCode getSkel$3;

    public PyObject f$0(PyFrame frame, ThreadState threadState) {
        frame.setline(1);
        final String[] neuronNames = new String[]{"SigmoidInputNeuron"};
        // importFrom returns values in the order of the requested names, so element 0 is
        // SigmoidInputNeuron.
        frame.setlocal("SigmoidInputNeuron", imp.importFrom("meldavio.mlp.neuron", neuronNames, frame, -1)[0]);
        frame.setline(2);
        final String[] layerNames = new String[]{"Layer", "InputLayer"};
        // Element 0 is Layer and element 1 is InputLayer; Layer is kept at module level because
        // __init__ finds it through getglobal.
        final PyObject[] layerImports = imp.importFrom("meldavio.mlp.layer", layerNames, frame, -1);
        frame.setlocal("Layer", layerImports[0]);
        frame.setlocal("InputLayer", layerImports[1]);
        frame.setline(4);
        // The only base is InputLayer, yet __init__ calls Layer.__init__ by name rather than
        // through the base.
        final PyObject[] bases = new PyObject[]{frame.getname("InputLayer")};
        frame.setlocal("SigmoidInputLayer", Py.makeClass("SigmoidInputLayer", bases, SigmoidInputLayer$1, classDoc));
        Arrays.fill(bases, null);
        // An f_lasti of -1 marks the frame as finished.
        frame.f_lasti = -1;
        return Py.None;
    }

    /**
     * Runs in the class's own frame; the locals it returns become the class dictionary.
     */
    public PyObject SigmoidInputLayer$1(PyFrame frame, ThreadState threadState) {
        frame.setlocal("__module__", frame.getname("__name__"));
        frame.setline(9);
        frame.setline(11);
        // These defaults fill the last two of four parameters, so SigmoidInputLayer(3) gets
        // minValue 0.0 and maxValue 1.0.
        final PyObject[] defaults = new PyObject[]{defaultMinValue, defaultMaxValue};
        frame.setlocal("__init__", new PyFunction(frame.f_globals, defaults, __init__$2, initDoc));
        frame.setline(26);
        final PyObject[] empty = Py.EmptyObjects;
        frame.setlocal("getSkel", new PyFunction(frame.f_globals, empty, getSkel$3, getSkelDoc));
        return frame.getf_locals();
    }

    /**
     * Local slots follow the varnames given in the constructor: 0 self, 1 units, 2 minValue, 3
     * maxValue, 4 the list's append, 5 i.
     */
    public PyObject __init__$2(PyFrame frame, ThreadState threadState) {
        frame.setline(19);
        frame.setline(20);
        // Layer.__init__(self, [SigmoidInputNeuron(minValue=minValue, maxValue=maxValue) for i in range(units)])
        final PyObject layerInit = frame.getglobal("Layer").__getattr__("__init__");
        final PyObject selfArg = frame.getlocal(0);
        final PyObject neurons = new PyList();
        frame.setlocal(4, neurons.__getattr__("append"));
        frame.setline(20);
        // range(units) drives the loop: units 3 yields 0, 1, 2 and three neurons, while units 0
        // passes an empty list to Layer.__init__.
        final PyObject iterator = frame.getglobal("range").__call__(threadState, frame.getlocal(1)).__iter__();
        while (true) {
            frame.setline(20);
            final PyObject item = iterator.__iternext__();
            // A Java null from __iternext__ means the range is exhausted.
            if (item == null) {
                break;
            }
            frame.setlocal(5, item);
            frame.setline(20);
            final PyObject append = frame.getlocal(4);
            final PyObject neuronClass = frame.getglobal("SigmoidInputNeuron");
            // Every neuron gets the same bounds by keyword; the loop value i is stored but never
            // read.
            final PyObject[] neuronArgs = new PyObject[]{frame.getlocal(2), frame.getlocal(3)};
            final String[] keywords = new String[]{"minValue", "maxValue"};
            append.__call__(threadState, neuronClass.__call__(threadState, neuronArgs, keywords));
        }
        frame.setline(20);
        // Removes the helper slot once the list is complete.
        frame.dellocal(4);
        layerInit.__call__(threadState, selfArg, neurons);
        frame.setline(21);
        // minValue and maxValue are set only after Layer.__init__ returns; getSkel reads both.
        frame.getlocal(0).__setattr__("minValue", frame.getlocal(2));
        frame.setline(22);
        frame.getlocal(0).__setattr__("maxValue", frame.getlocal(3));
        frame.f_lasti = -1;
        return Py.None;
    }

    public PyObject getSkel$3(PyFrame frame, ThreadState threadState) {
        frame.setline(29);
        frame.setline(30);
        // Using self.__class__ means a subclass instance builds an instance of that subclass.
        final PyObject layerClass = frame.getlocal(0).__getattr__("__class__");
        final PyObject[] args = new PyObject[3];
        // The length of self.units becomes the positional units argument, and self.units is never
        // assigned in this class; a units list of four neurons with bounds 0.0 and 1.0 gives
        // class(4, minValue=0.0, maxValue=1.0).
        args[0] = frame.getglobal("len").__call__(threadState, frame.getlocal(0).__getattr__("units"));
        args[1] = frame.getlocal(0).__getattr__("minValue");
        args[2] = frame.getlocal(0).__getattr__("maxValue");
        final String[] keywords = new String[]{"minValue", "maxValue"};
        final PyObject result = layerClass.__call__(threadState, args, keywords);
        frame.f_lasti = -1;
        return result;
    }

    /**
     * The filename is passed to every code object and shows up in tracebacks.
     */
    public SigmoidInputLayer$py(final String filename) {
        self = this;
        classDoc = PyString.fromInterned("\n        Class to define a Sigmoid Output layer\n\n        @author     Alex Example\n    ");
        getSkelDoc = PyString.fromInterned("\n\n        ");
        fileName = PyString.fromInterned("/home/user/work/workspace/jhepwork/jehep/python/packages/NeuralNet/meldavio/mlp/layer/SigmoidInputLayer.py");
        defaultMaxValue = Py.newFloat(1.0);
        initDoc = PyString.fromInterned("\n            Build the Layer\n\n            @author     Alex Example\n            @param      integer     units   The number of units in this layer\n            @param      float   minValue    The minimum output for this neuron\n            @param      float   maxValue    The maximum output for this neuron\n        ");
        defaultMinValue = Py.newFloat(0.0);
        // Module and class bodies use flag 4096, and function bodies use 4097; the added low bit
        // is CO_OPTIMIZED, which makes the locals numbered slots.
        f$0 = Py.newCode(0, new String[0], filename, "<module>", 0, false, false, self, 0, null, null, 0, 4096);
        SigmoidInputLayer$1 = Py.newCode(0, new String[0], filename, "SigmoidInputLayer", 4, false, false, self, 1, null, null, 0, 4096);
        // An argcount of 4 leaves the helper "_[20_30]" and i as plain locals in slots 4 and 5.
        __init__$2 = Py.newCode(4, new String[] { "self", "units", "minValue", "maxValue", "_[20_30]", "i" }, filename, "__init__", 11, false, false, self, 2, null, null, 0, 4097);
        getSkel$3 = Py.newCode(1, new String[] { "self" }, filename, "getSkel", 26, false, false, self, 3, null, null, 0, 4097);
    }

    /**
     * main runs this module body as a script.
     */
    public PyCode getMain() {
        return f$0;
    }

    public static void main(final String[] args) throws Exception {
        Py.runMain(CodeLoader.createSimpleBootstrap(new SigmoidInputLayer$py("meldavio/mlp/layer/SigmoidInputLayer$py").getMain()), args);
    }

    /**
     * The runtime uses reflection to construct the class through its String constructor.
     */
    public static CodeBootstrap getCodeBootstrap() {
        return PyRunnableBootstrap.getFilenameConstructorReflectionBootstrap(SigmoidInputLayer$py.class);
    }

    /**
     * The index comes from the matching Py.newCode call; an unknown index returns null.
     */
    public PyObject call_function(final int n, final PyFrame frame, final ThreadState threadState) {
        switch (n) {
            case 0: {
                return this.f$0(frame, threadState);
            }
            case 1: {
                return this.SigmoidInputLayer$1(frame, threadState);
            }
            case 2: {
                return this.__init__$2(frame, threadState);
            }
            case 3: {
                return this.getSkel$3(frame, threadState);
            }
            default: {
                return null;
            }
        }
    }
}
