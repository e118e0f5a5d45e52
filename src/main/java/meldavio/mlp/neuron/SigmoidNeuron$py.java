/*
 * Defines the Python class SigmoidNeuron, a Neuron subclass, as a PyFunctionTable whose numbered
 * bodies Jython reaches through call_function. The constructor fills the static constants and
 * PyCode objects first. The module body f$0 then imports the base, and the class body binds four
 * methods. Each instance keeps its output bounds plus two values derived from them.
 * applyOutputFunction uses those values to stretch the logistic curve onto [minValue, maxValue],
 * and applyOutputDerivativeFunction reuses them for the slope.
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
public class SigmoidNeuron$py extends PyFunctionTable implements PyRunnable {
    /**
     * The table every PyCode below dispatches to; each construction replaces it before the codes
     * are built.
     */
    static SigmoidNeuron$py instance;
    static PyString initDoc;
    static PyString classDoc;
    static PyString sourcePath;
    static PyString applyOutputFunctionDoc;
    static PyString applyOutputDerivativeFunctionDoc;
    static PyString getSkelDoc;
    /**
     * minusOne is a float, so negating value always yields a float; zero and one serve as
     * __init__'s defaults.
     */
    static PyFloat minusOne;
    static PyFloat one;
    static PyInteger oneInt;
    static PyFloat zero;
    /**
     * One code per body; the index each is built with picks its case in call_function.
     */
    static PyCode moduleCode;
    static PyCode classCode;
    static PyCode initCode;
    static PyCode applyOutputFunctionCode;
    static PyCode applyOutputDerivativeFunctionCode;
    static PyCode getSkelCode;

    /**
     * Module body. It imports InputSizeMissmatch, Neuron and math into the module namespace, then
     * builds SigmoidNeuron with Neuron as its only base. Neuron must be bound before the class
     * statement reads it.
     */
    public PyObject f$0(PyFrame frame, ThreadState threadState) {
        frame.setline(1);
        String [] names = new String[] {"InputSizeMissmatch"};
        PyObject[] module = imp.importFrom("meldavio.mlp", names, frame, -1);
        frame.setlocal("InputSizeMissmatch", module[0]);

        frame.setline(2);
        names = new String[] {"Neuron"};
        module = imp.importFrom("meldavio.mlp.neuron", names, frame, -1);
        frame.setlocal("Neuron", module[0]);

        frame.setline(3);
        frame.setlocal("math", imp.importOne("math", frame));

        frame.setline(5);
        PyObject[] bases;
        bases = new PyObject[] { frame.getname("Neuron") };
        // makeClass runs classCode (index 1) to fill the namespace, then builds the class with
        // classDoc as its docstring.
        frame.setlocal("SigmoidNeuron", Py.makeClass("SigmoidNeuron", bases, classCode, classDoc));
        Arrays.fill(bases, null);

        frame.f_lasti = -1;
        return Py.None;
    }

    /**
     * Records __module__, binds each method as a PyFunction over the module globals, and returns
     * the local namespace that becomes the class attributes; only __init__ has defaults.
     */
    public PyObject SigmoidNeuron$1(PyFrame frame, ThreadState threadState) {
        frame.setlocal("__module__", frame.getname("__name__"));
        frame.setline(10);
        frame.setline(12);
        // defaults: minValue = 0.0, maxValue = 1.0
        frame.setlocal("__init__", new PyFunction(frame.f_globals, new PyObject[] {zero, one}, initCode, initDoc));
        frame.setline(32);
        frame.setlocal("applyOutputFunction", new PyFunction(frame.f_globals, Py.EmptyObjects, applyOutputFunctionCode, applyOutputFunctionDoc));
        frame.setline(45);
        frame.setlocal("applyOutputDerivativeFunction", new PyFunction(frame.f_globals, Py.EmptyObjects, applyOutputDerivativeFunctionCode, applyOutputDerivativeFunctionDoc));
        frame.setline(61);
        frame.setlocal("getSkel", new PyFunction(frame.f_globals, Py.EmptyObjects, getSkelCode, getSkelDoc));
        return frame.getf_locals();
    }

    /**
     * Runs Neuron's no-argument constructor, stores the bounds, then derives sigmoid_Y = maxValue
     * - minValue and sigmoid_N = -minValue. These are computed only here, so bounds changed later
     * leave both output methods on the old values; bounds -1.0 and 1.0 give 2.0 and 1.0.
     */
    public PyObject __init__$2(PyFrame frame, ThreadState threadState) {
        frame.setline(19);
        frame.setline(20);
        // SigmoidNeuron is looked up as a global at call time, so that module name must still be
        // this class.
        frame.getglobal("super").__call__(threadState, frame.getglobal("SigmoidNeuron"), frame.getlocal(0)).__getattr__("__init__").__call__(threadState);
        frame.setline(25);
        frame.getlocal(0).__setattr__("minValue", frame.getlocal(1));
        frame.setline(26);
        frame.getlocal(0).__setattr__("maxValue", frame.getlocal(2));
        frame.setline(27);
        frame.getlocal(0).__setattr__("sigmoid_Y", frame.getlocal(0).__getattr__("maxValue")._sub(frame.getlocal(0).__getattr__("minValue")));
        frame.setline(28);
        frame.getlocal(0).__setattr__("sigmoid_N", minusOne._mul(frame.getlocal(0).__getattr__("minValue")));
        frame.f_lasti = -1;
        return Py.None;
    }

    /**
     * Returns sigmoid_Y * s - sigmoid_N, i.e. (maxValue - minValue) * s + minValue. For example,
     * bounds -1.0 and 1.0 with value 0.0 give s 0.5 and 2.0 * 0.5 - 1.0 = 0.0. math.exp returns a
     * float, so the division by the int one is float division. A very negative value makes
     * math.exp raise OverflowError.
     */
    public PyObject applyOutputFunction$3(PyFrame frame, ThreadState threadState) {
        frame.setline(39);
        frame.setline(40);
        // logistic sigmoid 1 / (1 + exp(-value))
        frame.setlocal(2, oneInt._div(oneInt._add(frame.getglobal("math").__getattr__("exp").__call__(threadState, minusOne._mul(frame.getlocal(1))))));
        frame.setline(41);
        // scaled into [minValue, maxValue]
        PyObject result = frame.getlocal(0).__getattr__("sigmoid_Y")._mul(frame.getlocal(2))._sub(frame.getlocal(0).__getattr__("sigmoid_N"));
        frame.f_lasti = -1;
        return result;
    }

    /**
     * Recomputes fv through the instance, so an override of applyOutputFunction changes this
     * result too. It returns (sigmoid_N + fv) * (sigmoid_Y - sigmoid_N - fv) / sigmoid_Y, which
     * equals (fv - minValue) * (maxValue - fv) / (maxValue - minValue). Default bounds reduce this
     * to fv * (1 - fv), giving 0.25 at value 0.0. Equal bounds make sigmoid_Y zero and raise
     * ZeroDivisionError.
     */
    public PyObject applyOutputDerivativeFunction$4(PyFrame frame, ThreadState threadState) {
        frame.setline(54);
        frame.setline(55);
        frame.setlocal(2, frame.getlocal(0).__getattr__("applyOutputFunction").__call__(threadState, frame.getlocal(1)));
        frame.setline(57);
        PyObject result = frame.getlocal(0).__getattr__("sigmoid_N")._add(frame.getlocal(2))._mul(frame.getlocal(0).__getattr__("sigmoid_Y")._sub(frame.getlocal(0).__getattr__("sigmoid_N"))._sub(frame.getlocal(2)))._div(frame.getlocal(0).__getattr__("sigmoid_Y"));
        frame.f_lasti = -1;
        return result;
    }

    /**
     * Creates a new instance of the object's own class with only minValue and maxValue passed as
     * keywords, so a subclass must accept those names.
     */
    public PyObject getSkel$5(PyFrame frame, ThreadState threadState) {
        frame.setline(64);
        frame.setline(65);
        PyObject result = frame.getlocal(0).__getattr__("__class__").__call__(threadState, new PyObject[] {frame.getlocal(0).__getattr__("minValue"), frame.getlocal(0).__getattr__("maxValue")}, new String[] {"minValue", "maxValue"});
        frame.f_lasti = -1;
        return result;
    }

    /**
     * instance is set first because every Py.newCode call takes it as its dispatch table. The name
     * arrays fix local slots, so local 2 is sigmoidValue in one body and fv in the other.
     */
    public SigmoidNeuron$py(String filename) {
        instance = this;
        String[] initNames = new String[] {"self", "minValue", "maxValue"};
        String[] applyOutputFunctionNames = new String[] {"self", "value", "sigmoidValue"};
        String[] applyOutputDerivativeFunctionNames = new String[] {"self", "value", "fv"};
        String[] getSkelNames = new String[] {"self"};
        SigmoidNeuron$py.initDoc = PyString.fromInterned("\n            Build a neuron\n\n            @author     Jordan Reeve\n            @param      float   minValue    The minimum output for this neuron\n            @param      float   maxValue    The maximum output for this neuron\n        ");
        SigmoidNeuron$py.classDoc = PyString.fromInterned("\n        A neuron unit\n\n        @author     Jordan Reeve\n    ");
        SigmoidNeuron$py.sourcePath = PyString.fromInterned("/home/devuser/work/workspace/jhepwork/jehep/python/packages/NeuralNet/meldavio/mlp/neuron/SigmoidNeuron.py");
        SigmoidNeuron$py.applyOutputFunctionDoc = PyString.fromInterned("\n            Apply the sigmoid function to the input value.\n\n            @author     Jordan Reeve\n            @param      float   value   The input value for the neuron\n            @return     float   The output\n        ");
        SigmoidNeuron$py.applyOutputDerivativeFunctionDoc = PyString.fromInterned("\n            (abstract) Apply the derivative function to the input value\n\n            This function must be implemented in subclasses fo Neuron\n\n            @author     Jordan Reeve\n            @param      float   value   The input value for the neuron\n            @return     float   The output\n        ");
        SigmoidNeuron$py.getSkelDoc = PyString.fromInterned("\n\n        ");
        SigmoidNeuron$py.minusOne = Py.newFloat(-1.0);
        SigmoidNeuron$py.one = Py.newFloat(1.0);
        SigmoidNeuron$py.oneInt = Py.newInteger(1);
        SigmoidNeuron$py.zero = Py.newFloat(0.0);
        SigmoidNeuron$py.moduleCode = Py.newCode(0, new String[0], filename, "<module>", 0, false, false, instance, 0, null, null, 0, 4096);
        SigmoidNeuron$py.classCode = Py.newCode(0, new String[0], filename, "SigmoidNeuron", 5, false, false, instance, 1, null, null, 0, 4096);
        // Argument count 3 matches initNames (self, minValue, maxValue). The trailing two are
        // defaulted by the class body.
        SigmoidNeuron$py.initCode = Py.newCode(3, initNames, filename, "__init__", 12, false, false, instance, 2, null, null, 0, 4097);
        SigmoidNeuron$py.applyOutputFunctionCode = Py.newCode(2, applyOutputFunctionNames, filename, "applyOutputFunction", 32, false, false, instance, 3, null, null, 0, 4097);
        SigmoidNeuron$py.applyOutputDerivativeFunctionCode = Py.newCode(2, applyOutputDerivativeFunctionNames, filename, "applyOutputDerivativeFunction", 45, false, false, instance, 4, null, null, 0, 4097);
        SigmoidNeuron$py.getSkelCode = Py.newCode(1, getSkelNames, filename, "getSkel", 61, false, false, instance, 5, null, null, 0, 4097);
    }

    /**
     * Indexes match those passed to Py.newCode; any index outside 0 to 5 returns null rather than
     * raising.
     */
    public PyObject call_function(int fnum, PyFrame frame, ThreadState threadState) {
        switch(fnum){
            case 0:
                return this.f$0(frame, threadState);
            case 1:
                return this.SigmoidNeuron$1(frame, threadState);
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
     * Runs the module as a main program under a fixed filename, passing the command-line arguments
     * to Py.runMain.
     */
    public static void main(String[] args) throws Exception {
        Py.runMain(CodeLoader.createSimpleBootstrap(new SigmoidNeuron$py("meldavio/mlp/neuron/SigmoidNeuron$py").getMain()), args);
    }

    /**
     * Lets the runtime build this table reflectively through its String constructor.
     */
    public static CodeBootstrap getCodeBootstrap() {
        return PyRunnableBootstrap.getFilenameConstructorReflectionBootstrap(SigmoidNeuron$py.class);
    }
}
