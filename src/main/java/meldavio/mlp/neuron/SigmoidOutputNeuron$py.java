/*
 * Defines SigmoidOutputNeuron, an OutputNeuron subclass, as a PyFunctionTable that Jython enters
 * by index through call_function. Construction fills the static docstrings, constants and PyCode
 * objects that every body reads, so it must precede any call. The module body imports the base and
 * math, and builds the class. The class body then binds __init__, applyOutputFunction,
 * applyOutputDerivativeFunction and getSkel. __init__ caches two values from the bounds, and both
 * output methods rely on them to scale a logistic curve and its slope into [minValue, maxValue].
 */
package meldavio.mlp.neuron;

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
import org.python.core.PyInteger;
import org.python.core.PyObject;
import org.python.core.PyRunnable;
import org.python.core.PyRunnableBootstrap;
import org.python.core.PyString;
import org.python.core.ThreadState;
import org.python.core.imp;

@APIVersion(23) @MTime(1238861856000L)
public class SigmoidOutputNeuron$py extends PyFunctionTable implements PyRunnable {
    /**
     * Dispatch target for all six codes; a later construction overwrites it.
     */
    static SigmoidOutputNeuron$py instance;
    static PyString initDoc;
    static PyString sourcePath;
    static PyString applyOutputFunctionDoc;
    static PyString applyOutputDerivativeFunctionDoc;
    static PyString getSkelDoc;
    /**
     * Shared constants read by the bodies; oneInt is an int, the other three floats.
     */
    static PyFloat minusOne;
    static PyFloat one;
    static PyInteger oneInt;
    static PyFloat zero;
    /**
     * Each code carries the index that call_function switches on.
     */
    static PyCode moduleCode;
    static PyCode classCode;
    static PyCode initCode;
    static PyCode applyOutputFunctionCode;
    static PyCode applyOutputDerivativeFunctionCode;
    static PyCode getSkelCode;

    /**
     * Module body. It imports OutputNeuron and math, then builds the class with no docstring,
     * passing null for it.
     */
    public PyObject f$0(PyFrame frame, ThreadState threadState) {
        frame.setline(1);
        String [] names = new String[] {"OutputNeuron"};
        PyObject[] module = imp.importFrom("meldavio.mlp.neuron", names, frame, -1);
        frame.setlocal("OutputNeuron", module[0]);
        frame.setline(2);
        frame.setlocal("math", imp.importOne("math", frame));
        frame.setline(4);
        PyObject[] bases = new PyObject[] {frame.getname("OutputNeuron")};
        // classCode (index 1) fills the namespace that makeClass turns into the class.
        frame.setlocal("SigmoidOutputNeuron", Py.makeClass("SigmoidOutputNeuron", bases, classCode, null));
        Arrays.fill(bases, null);
        frame.f_lasti = -1;
        return Py.None;
    }

    /**
     * Sets __module__ from the module's __name__, wraps each body in a PyFunction bound to the
     * module globals, and hands back the namespace. Only __init__ gets default arguments.
     */
    public PyObject SigmoidOutputNeuron$1(PyFrame frame, ThreadState threadState) {
        frame.setlocal("__module__", frame.getname("__name__"));
        frame.setline(6);
        // defaults: minValue = 0.0, maxValue = 1.0
        frame.setlocal("__init__", new PyFunction(frame.f_globals, new PyObject[] {zero, one}, initCode, initDoc));
        frame.setline(22);
        frame.setlocal("applyOutputFunction", new PyFunction(frame.f_globals, Py.EmptyObjects, applyOutputFunctionCode, applyOutputFunctionDoc));
        frame.setline(35);
        frame.setlocal("applyOutputDerivativeFunction", new PyFunction(frame.f_globals, Py.EmptyObjects, applyOutputDerivativeFunctionCode, applyOutputDerivativeFunctionDoc));
        frame.setline(48);
        frame.setlocal("getSkel", new PyFunction(frame.f_globals, Py.EmptyObjects, getSkelCode, getSkelDoc));
        return frame.getf_locals();
    }

    /**
     * Calls OutputNeuron's constructor without arguments, keeps the bounds, and caches sigmoid_Y
     * as their span and sigmoid_N as -minValue. Both output methods read only the cached pair, so
     * editing the bounds afterwards has no effect on them. For example, bounds 0.0 and 2.0 cache
     * 2.0 and -0.0.
     */
    public PyObject __init__$2(PyFrame frame, ThreadState threadState) {
        frame.setline(13);
        frame.setline(14);
        // The class is found by global name when __init__ runs, so rebinding that name changes
        // which class super starts from.
        frame.getglobal("super").__call__(threadState, frame.getglobal("SigmoidOutputNeuron"), frame.getlocal(0)).__getattr__("__init__").__call__(threadState);
        frame.setline(15);
        frame.getlocal(0).__setattr__("minValue", frame.getlocal(1));
        frame.setline(16);
        frame.getlocal(0).__setattr__("maxValue", frame.getlocal(2));
        frame.setline(17);
        frame.getlocal(0).__setattr__("sigmoid_Y", frame.getlocal(0).__getattr__("maxValue")._sub(frame.getlocal(0).__getattr__("minValue")));
        frame.setline(18);
        frame.getlocal(0).__setattr__("sigmoid_N", minusOne._mul(frame.getlocal(0).__getattr__("minValue")));
        frame.f_lasti = -1;
        return Py.None;
    }

    /**
     * Computes s = 1 / (1 + exp(-value)), then sigmoid_Y * s - sigmoid_N, which equals minValue +
     * span * s. With bounds 0.0 and 2.0 and value 0.0, s is 0.5 and the output is 1.0. math.exp
     * raises OverflowError when value is very negative.
     */
    public PyObject applyOutputFunction$3(PyFrame frame, ThreadState threadState) {
        frame.setline(29);
        frame.setline(30);
        // logistic sigmoid 1 / (1 + exp(-value))
        frame.setlocal(2, oneInt._div(oneInt._add(frame.getglobal("math").__getattr__("exp").__call__(threadState, minusOne._mul(frame.getlocal(1))))));
        frame.setline(31);
        // scaled into [minValue, maxValue]
        PyObject result = frame.getlocal(0).__getattr__("sigmoid_Y")._mul(frame.getlocal(2))._sub(frame.getlocal(0).__getattr__("sigmoid_N"));
        frame.f_lasti = -1;
        return result;
    }

    /**
     * Gets fv by calling applyOutputFunction on the instance, so subclasses that override it also
     * change this slope. The result simplifies to (fv - minValue) * (maxValue - fv) / span, which
     * equals span * s * (1 - s). Bounds 0.0 and 2.0 at value 0.0 give fv 1.0 and (1.0 * 1.0) / 2.0
     * = 0.5. A zero span raises ZeroDivisionError.
     */
    public PyObject applyOutputDerivativeFunction$4(PyFrame frame, ThreadState threadState) {
        frame.setline(42);
        frame.setline(43);
        frame.setlocal(2, frame.getlocal(0).__getattr__("applyOutputFunction").__call__(threadState, frame.getlocal(1)));
        frame.setline(45);
        PyObject result = frame.getlocal(0).__getattr__("sigmoid_N")._add(frame.getlocal(2))._mul(frame.getlocal(0).__getattr__("sigmoid_Y")._sub(frame.getlocal(0).__getattr__("sigmoid_N"))._sub(frame.getlocal(2)))._div(frame.getlocal(0).__getattr__("sigmoid_Y"));
        frame.f_lasti = -1;
        return result;
    }

    /**
     * Returns a new object of the same runtime class, passing only the two bounds as keyword
     * arguments. The rest of its state comes from the constructors alone.
     */
    public PyObject getSkel$5(PyFrame frame, ThreadState threadState) {
        frame.setline(51);
        frame.setline(52);
        PyObject result = frame.getlocal(0).__getattr__("__class__").__call__(threadState, new PyObject[] {frame.getlocal(0).__getattr__("minValue"), frame.getlocal(0).__getattr__("maxValue")}, new String[] {"minValue", "maxValue"});
        frame.f_lasti = -1;
        return result;
    }

    /**
     * instance must be assigned before the Py.newCode calls that take it. The name arrays set the
     * local slots, so local 1 is value and local 2 is sigmoidValue or fv.
     */
    public SigmoidOutputNeuron$py(String filename) {
        instance = this;
        String[] initNames = new String[]{"self", "minValue", "maxValue"};
        String[] applyOutputFunctionNames = new String[]{"self", "value", "sigmoidValue"};
        String[] applyOutputDerivativeFunctionNames = new String[]{"self", "value", "fv"};
        String[] getSkelNames = new String[]{"self"};
        SigmoidOutputNeuron$py.initDoc = PyString.fromInterned("\n            Build this neuron\n\n            @author     Jordan Reeve\n            @param      float   minValue    The minimum output for this neuron\n            @param      float   maxValue    The maximum output for this neuron\n        ");
        SigmoidOutputNeuron$py.sourcePath = PyString.fromInterned("/home/devuser/work/workspace/jhepwork/jehep/python/packages/NeuralNet/meldavio/mlp/neuron/SigmoidOutputNeuron.py");
        SigmoidOutputNeuron$py.applyOutputFunctionDoc = PyString.fromInterned("\n            Apply a function to the input value.\n\n            @author     Jordan Reeve\n            @param      float   value   The input value for the neuron\n            @return     float   The output\n        ");
        SigmoidOutputNeuron$py.applyOutputDerivativeFunctionDoc = PyString.fromInterned("\n            Apply the derivative function to the input value\n\n            @author     Jordan Reeve\n            @param      float   value   The input value for the neuron\n            @return     float   The output\n        ");
        SigmoidOutputNeuron$py.getSkelDoc = PyString.fromInterned("\n\n        ");
        SigmoidOutputNeuron$py.minusOne = Py.newFloat(-1.0);
        SigmoidOutputNeuron$py.one = Py.newFloat(1.0);
        SigmoidOutputNeuron$py.oneInt = Py.newInteger(1);
        SigmoidOutputNeuron$py.zero = Py.newFloat(0.0);
        SigmoidOutputNeuron$py.moduleCode = Py.newCode(0, new String[0], filename, "<module>", 0, false, false, instance, 0, null, null, 0, 4096);
        SigmoidOutputNeuron$py.classCode = Py.newCode(0, new String[0], filename, "SigmoidOutputNeuron", 4, false, false, instance, 1, null, null, 0, 4096);
        SigmoidOutputNeuron$py.initCode = Py.newCode(3, initNames, filename, "__init__", 6, false, false, instance, 2, null, null, 0, 4097);
        SigmoidOutputNeuron$py.applyOutputFunctionCode = Py.newCode(2, applyOutputFunctionNames, filename, "applyOutputFunction", 22, false, false, instance, 3, null, null, 0, 4097);
        SigmoidOutputNeuron$py.applyOutputDerivativeFunctionCode = Py.newCode(2, applyOutputDerivativeFunctionNames, filename, "applyOutputDerivativeFunction", 35, false, false, instance, 4, null, null, 0, 4097);
        SigmoidOutputNeuron$py.getSkelCode = Py.newCode(1, getSkelNames, filename, "getSkel", 48, false, false, instance, 5, null, null, 0, 4097);
    }

    /**
     * Maps each code's index to its body; an unknown index returns null.
     */
    public PyObject call_function(int fnum, PyFrame frame, ThreadState threadState) {
        switch(fnum){
            case 0:
                return this.f$0(frame, threadState);
            case 1:
                return this.SigmoidOutputNeuron$1(frame, threadState);
            case 2:
                return this.__init__$2(frame, threadState);
            case 3:
                return this.applyOutputFunction$3(frame, threadState);
            case 4:
                return this.applyOutputDerivativeFunction$4(frame, threadState);
            case 5:
                return this.getSkel$5(frame, threadState);
            default:
                return null;
        }
    }

    public PyCode getMain() {
        return moduleCode;
    }

    /**
     * Builds the table with a fixed filename and runs its module code as the main program.
     */
    public static void main(String[] args) throws Exception {
        Py.runMain(CodeLoader.createSimpleBootstrap(new SigmoidOutputNeuron$py("meldavio/mlp/neuron/SigmoidOutputNeuron$py").getMain()), args);
    }

    /**
     * Supplies a bootstrap that instantiates this class reflectively through the String
     * constructor.
     */
    public static CodeBootstrap getCodeBootstrap() {
        return PyRunnableBootstrap.getFilenameConstructorReflectionBootstrap(SigmoidOutputNeuron$py.class);
    }
}
