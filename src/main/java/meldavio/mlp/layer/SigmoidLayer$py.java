/*
 * Defines a Python class, SigmoidLayer, for the Jython runtime. The class subclasses the imported
 * Layer directly and fills it with SigmoidNeuron objects. The module body f$0 first imports
 * InputSizeMissmatch, SigmoidNeuron and Layer. Py.makeClass then runs SigmoidLayer$1, which builds
 * __init__ and getSkel from the code objects made in the constructor. Those statics must exist
 * before any body runs, and call_function routes each code object's index back to its method.
 * __init__ passes a list of identical neurons to Layer.__init__ and then records the bounds, and
 * getSkel builds a new layer of the same class from len(self.units) and those bounds.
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

@APIVersion(23)
@MTime(1238861856000L)
public class SigmoidLayer$py extends PyFunctionTable implements PyRunnable {
    /**
     * The instance holding these statics; each newCode call in the constructor refers to it.
     */
    static SigmoidLayer$py self;
    static PyString initDoc;
    static PyString fileName;
    static PyString getSkelDoc;
    static PyString classDoc;
    static PyFloat defaultMaxValue;
    /**
     * The default minValue of 0.0, paired with defaultMaxValue's 1.0.
     */
    static PyFloat defaultMinValue;
    /**
     * The code objects are created in the constructor, so calling f$0 before construction finds
     * them null.
     */
    static PyCode f$0;
    static PyCode SigmoidLayer$1;
    static PyCode __init__$2;
    static PyCode getSkel$3;

    public PyObject f$0(PyFrame frame, ThreadState threadState) {
        frame.setline(1);
        final String[] mlpNames = new String[]{"InputSizeMissmatch"};
        // Element 0 of the returned array is InputSizeMissmatch, the only name requested.
        frame.setlocal("InputSizeMissmatch", imp.importFrom("meldavio.mlp", mlpNames, frame, -1)[0]);
        frame.setline(2);
        final String[] neuronNames = new String[]{"SigmoidNeuron"};
        frame.setlocal("SigmoidNeuron", imp.importFrom("meldavio.mlp.neuron", neuronNames, frame, -1)[0]);
        frame.setline(3);
        final String[] layerNames = new String[]{"Layer"};
        // Layer serves both as the base class here and as the global that __init__ calls.
        frame.setlocal("Layer", imp.importFrom("meldavio.mlp.layer", layerNames, frame, -1)[0]);
        frame.setline(5);
        // Unlike the input and output variants, the base is Layer itself.
        final PyObject[] bases = new PyObject[]{frame.getname("Layer")};
        frame.setlocal("SigmoidLayer", Py.makeClass("SigmoidLayer", bases, SigmoidLayer$1, classDoc));
        // Clears the bases array after the class is built.
        Arrays.fill(bases, null);
        frame.f_lasti = -1;
        return Py.None;
    }

    /**
     * Runs as the class body; its local names become the class attributes.
     */
    public PyObject SigmoidLayer$1(PyFrame frame, ThreadState threadState) {
        frame.setlocal("__module__", frame.getname("__name__"));
        frame.setline(11);
        frame.setline(13);
        // Both defaults apply by position to minValue and maxValue, the last two parameters.
        final PyObject[] defaults = new PyObject[]{defaultMinValue, defaultMaxValue};
        frame.setlocal("__init__", new PyFunction(frame.f_globals, defaults, __init__$2, initDoc));
        frame.setline(27);
        final PyObject[] empty = Py.EmptyObjects;
        frame.setlocal("getSkel", new PyFunction(frame.f_globals, empty, getSkel$3, getSkelDoc));
        return frame.getf_locals();
    }

    /**
     * The list comprehension is written out as a loop that uses hidden slot 4 to hold the list's
     * append.
     */
    public PyObject __init__$2(PyFrame frame, ThreadState threadState) {
        frame.setline(21);
        frame.setline(22);
        // Layer.__init__(self, [SigmoidNeuron(minValue=minValue, maxValue=maxValue) for i in range(units)])
        final PyObject layerInit = frame.getglobal("Layer").__getattr__("__init__");
        final PyObject selfArg = frame.getlocal(0);
        final PyObject neurons = new PyList();
        frame.setlocal(4, neurons.__getattr__("append"));
        frame.setline(22);
        // A units value of 2 produces two SigmoidNeuron objects, a value of 0 produces none, and a
        // non-integer fails inside range.
        final PyObject iterator = frame.getglobal("range").__call__(threadState, frame.getlocal(1)).__iter__();
        while (true) {
            frame.setline(22);
            final PyObject item = iterator.__iternext__();
            // The loop ends when __iternext__ returns Java null.
            if (item == null) {
                break;
            }
            frame.setlocal(5, item);
            frame.setline(22);
            final PyObject append = frame.getlocal(4);
            final PyObject neuronClass = frame.getglobal("SigmoidNeuron");
            // minValue and maxValue are sent as keywords, and the loop index is not passed to the
            // neuron.
            final PyObject[] neuronArgs = new PyObject[]{frame.getlocal(2), frame.getlocal(3)};
            final String[] keywords = new String[]{"minValue", "maxValue"};
            append.__call__(threadState, neuronClass.__call__(threadState, neuronArgs, keywords));
        }
        frame.setline(22);
        // Slot 4 is deleted after the loop, so the append helper does not stay in the frame.
        frame.dellocal(4);
        // The finished list goes to Layer.__init__ as its only argument after self.
        layerInit.__call__(threadState, selfArg, neurons);
        frame.setline(23);
        // These attributes are assigned after Layer.__init__, so they are absent while it runs
        // unless set elsewhere.
        frame.getlocal(0).__setattr__("minValue", frame.getlocal(2));
        frame.setline(24);
        frame.getlocal(0).__setattr__("maxValue", frame.getlocal(3));
        frame.f_lasti = -1;
        return Py.None;
    }

    public PyObject getSkel$3(PyFrame frame, ThreadState threadState) {
        frame.setline(30);
        frame.setline(31);
        // Calling self.__class__ rather than a fixed name keeps subclasses producing their own
        // type.
        final PyObject layerClass = frame.getlocal(0).__getattr__("__class__");
        final PyObject[] args = new PyObject[3];
        // Assumes self.units supports len; for example, five neurons with bounds -1.0 and 1.0
        // produce class(5, minValue=-1.0, maxValue=1.0).
        args[0] = frame.getglobal("len").__call__(threadState, frame.getlocal(0).__getattr__("units"));
        args[1] = frame.getlocal(0).__getattr__("minValue");
        args[2] = frame.getlocal(0).__getattr__("maxValue");
        // The two keywords name args[1] and args[2], while args[0] stays positional.
        final String[] keywords = new String[]{"minValue", "maxValue"};
        final PyObject result = layerClass.__call__(threadState, args, keywords);
        frame.f_lasti = -1;
        return result;
    }

    /**
     * Fills every static before any code object can run.
     */
    public SigmoidLayer$py(final String filename) {
        self = this;
        initDoc = PyString.fromInterned("\n            Build a Layer\n\n            @author     Alex Example\n            @param      integer     units   The number of units in this layer\n            @param      float   minValue    The minimum output for this neuron\n            @param      float   maxValue    The maximum output for this neuron\n        ");
        fileName = PyString.fromInterned("/home/user/work/workspace/jhepwork/jehep/python/packages/NeuralNet/meldavio/mlp/layer/SigmoidLayer.py");
        getSkelDoc = PyString.fromInterned("\n\n        ");
        classDoc = PyString.fromInterned("\n        Abstract class to define a Layer in\n        MLP network\n\n        @author     Alex Example\n    ");
        defaultMaxValue = Py.newFloat(1.0);
        defaultMinValue = Py.newFloat(0.0);
        f$0 = Py.newCode(0, new String[0], filename, "<module>", 0, false, false, self, 0, null, null, 0, 4096);
        SigmoidLayer$1 = Py.newCode(0, new String[0], filename, "SigmoidLayer", 5, false, false, self, 1, null, null, 0, 4096);
        // The varnames order fixes the slot numbers that __init__$2 reads with getlocal.
        __init__$2 = Py.newCode(4, new String[] { "self", "units", "minValue", "maxValue", "_[22_30]", "i" }, filename, "__init__", 13, false, false, self, 2, null, null, 0, 4097);
        // The flag 4097 marks this function body as using numbered local slots.
        getSkel$3 = Py.newCode(1, new String[] { "self" }, filename, "getSkel", 27, false, false, self, 3, null, null, 0, 4097);
    }

    public PyCode getMain() {
        return f$0;
    }

    /**
     * Runs the module body as a script through a simple bootstrap.
     */
    public static void main(final String[] args) throws Exception {
        Py.runMain(CodeLoader.createSimpleBootstrap(new SigmoidLayer$py("meldavio/mlp/layer/SigmoidLayer$py").getMain()), args);
    }

    public static CodeBootstrap getCodeBootstrap() {
        // Lets the runtime create the table through the String constructor by reflection.
        return PyRunnableBootstrap.getFilenameConstructorReflectionBootstrap(SigmoidLayer$py.class);
    }

    /**
     * Dispatches on the index given to each newCode call; any other index yields null.
     */
    public PyObject call_function(final int n, final PyFrame frame, final ThreadState threadState) {
        switch (n) {
            case 0: {
                return this.f$0(frame, threadState);
            }
            case 1: {
                return this.SigmoidLayer$1(frame, threadState);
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
