/*
 * Defines, through Jython's runtime, a Python class IterationInfo that holds the state of one
 * training-cycle iteration: an iteration counter, the current error, an error delta, a network
 * reference and a validation-set error. The constructor builds one PyCode per Python function and
 * gives each an index. When Jython runs one of them it calls call_function with that index, which
 * routes to the matching Java method, passing it the frame and thread state. f$0 is the module
 * body: it makes the class, and the class body IterationInfo$1 binds every method name as a
 * PyFunction. Each method reads its arguments from frame locals, with slot 0 as self, and works
 * only on self's attributes.
 */
package meldavio.mlp.training;

import java.util.Arrays;

import org.python.compiler.APIVersion;
import org.python.compiler.MTime;
import org.python.core.CodeBootstrap;
import org.python.core.CodeLoader;
import org.python.core.Py;
import org.python.core.PyCode;
import org.python.core.PyFrame;
import org.python.core.PyFunction;
import org.python.core.PyFunctionTable;
import org.python.core.PyInteger;
import org.python.core.PyObject;
import org.python.core.PyRunnable;
import org.python.core.PyRunnableBootstrap;
import org.python.core.PyString;
import org.python.core.ThreadState;

@APIVersion(23)
@MTime(1238861856000L)
public class IterationInfo$py extends PyFunctionTable implements PyRunnable {
    /**
     * Holds the most recently constructed instance. Every PyCode built in the constructor receives
     * it as its function table, so calls to those code objects land on this object's
     * call_function.
     */
    static IterationInfo$py self;
    static PyString increaseIterationNumberDoc;
    static PyString moduleFile;
    static PyString initDoc;
    static PyString classDoc;
    static PyString adjustErrorDeltaDoc;
    /**
     * Shared integer constants. zero seeds the numeric attributes in __init__, and one is the step
     * used by increaseIterationNumber.
     */
    static PyInteger one;
    static PyInteger zero;
    /**
     * Code objects for the module body, the class body and each method. Each is created with the
     * index that its call_function case uses, so the constructor and the switch must stay in step.
     */
    static PyCode f$0;
    static PyCode IterationInfo$1;
    static PyCode __init__$2;
    static PyCode getIterationNumber$3;
    static PyCode getError$4;
    static PyCode getErrorDelta$5;
    static PyCode getNetwork$6;
    static PyCode getValidationSetError$7;
    static PyCode setIterationNumber$8;
    static PyCode setError$9;
    static PyCode setErrorDelta$10;
    static PyCode setNetwork$11;
    static PyCode setValidationSetError$12;
    static PyCode adjustErrorDelta$13;
    static PyCode increaseIterationNumber$14;

    /**
     * Module body: makes a class with object as its base, whose namespace comes from running
     * IterationInfo$1, and binds it in the module namespace as IterationInfo.
     */
    public PyObject f$0(PyFrame frame, ThreadState ts) {
        // setline records the current Python source line in the frame, so errors raised afterwards
        // point at that line.
        frame.setline(1);
        // build a class
        PyObject[] bases = new PyObject[] { frame.getname("object") };
        frame.setlocal("IterationInfo", Py.makeClass("IterationInfo", bases, IterationInfo$1, classDoc));

        // release the bases array
        Arrays.fill(bases, null);
        frame.f_lasti = -1;
        return Py.None;
    }

    /**
     * Class body: records __module__ from the module's __name__ and binds each method as a
     * PyFunction with no default values. The returned locals become the class namespace. Only
     * __init__, adjustErrorDelta and increaseIterationNumber get a doc string; the rest pass null.
     */
    public PyObject IterationInfo$1(PyFrame frame, ThreadState ts) {
        frame.setlocal("__module__", frame.getname("__name__"));

        frame.setline(7);

        frame.setline(9);
        frame.setlocal("__init__", new PyFunction(frame.f_globals,
                Py.EmptyObjects, __init__$2, initDoc));

        frame.setline(27);

        frame.setlocal("getIterationNumber", new PyFunction(frame.f_globals,
                Py.EmptyObjects, getIterationNumber$3, (PyObject) null));

        frame.setline(29);

        frame.setlocal("getError", new PyFunction(frame.f_globals,
                Py.EmptyObjects, getError$4, (PyObject) null));

        frame.setline(31);

        frame.setlocal("getErrorDelta", new PyFunction(frame.f_globals,
                Py.EmptyObjects, getErrorDelta$5, (PyObject) null));

        frame.setline(33);

        frame.setlocal("getNetwork", new PyFunction(frame.f_globals,
                Py.EmptyObjects, getNetwork$6, (PyObject) null));

        frame.setline(35);

        frame.setlocal("getValidationSetError",
                new PyFunction(frame.f_globals, Py.EmptyObjects, getValidationSetError$7,
                        (PyObject) null));

        frame.setline(38);

        frame.setlocal("setIterationNumber", new PyFunction(frame.f_globals,
                Py.EmptyObjects, setIterationNumber$8, (PyObject) null));

        frame.setline(40);

        frame.setlocal("setError", new PyFunction(frame.f_globals,
                Py.EmptyObjects, setError$9, (PyObject) null));

        frame.setline(42);

        frame.setlocal("setErrorDelta", new PyFunction(frame.f_globals,
                Py.EmptyObjects, setErrorDelta$10, (PyObject) null));

        frame.setline(44);

        frame.setlocal("setNetwork", new PyFunction(frame.f_globals,
                Py.EmptyObjects, setNetwork$11, (PyObject) null));

        frame.setline(46);

        frame.setlocal("setValidationSetError",
                new PyFunction(frame.f_globals, Py.EmptyObjects, setValidationSetError$12,
                        (PyObject) null));

        frame.setline(54);

        frame.setlocal("adjustErrorDelta", new PyFunction(frame.f_globals,
                Py.EmptyObjects, adjustErrorDelta$13, adjustErrorDeltaDoc));

        frame.setline(66);

        frame.setlocal("increaseIterationNumber", new PyFunction(frame.f_globals,
                Py.EmptyObjects, increaseIterationNumber$14, increaseIterationNumberDoc));
        return frame.getf_locals();
    }

    /**
     * Sets all five attributes on self. iterationNumber, error, errorDelta and validationSetError
     * start as the integer 0, and net starts as None, which is looked up through getglobal and so
     * resolves to the builtin. The getters depend on these attributes existing, because reading an
     * absent attribute through __getattr__ raises AttributeError.
     */
    public PyObject __init__$2(PyFrame frame, ThreadState ts) {
        frame.setline(14);

        frame.setline(15);
        frame.getlocal(0).__setattr__("iterationNumber", zero);

        frame.setline(16);
        frame.getlocal(0).__setattr__("error", zero);

        frame.setline(17);
        frame.getlocal(0).__setattr__("errorDelta", zero);

        frame.setline(18);
        frame.getlocal(0).__setattr__("net", frame.getglobal("None"));

        frame.setline(19);
        frame.getlocal(0).__setattr__("validationSetError", zero);
        frame.f_lasti = -1;
        return Py.None;
    }

    /**
     * Each getter returns the stored attribute object exactly as it was set, with no conversion.
     * Until a setter runs, it returns the initial 0 or None.
     */
    public PyObject getIterationNumber$3(PyFrame frame, ThreadState ts) {
        frame.setline(28);
        PyObject iterationNumber;
        iterationNumber = frame.getlocal(0).__getattr__("iterationNumber");
        frame.f_lasti = -1;
        return iterationNumber;
    }

    public PyObject getError$4(PyFrame frame, ThreadState ts) {
        frame.setline(30);
        PyObject error;
        error = frame.getlocal(0).__getattr__("error");
        frame.f_lasti = -1;
        return error;
    }

    public PyObject getErrorDelta$5(PyFrame frame, ThreadState ts) {
        frame.setline(32);
        PyObject errorDelta;
        errorDelta = frame.getlocal(0).__getattr__("errorDelta");
        frame.f_lasti = -1;
        return errorDelta;
    }

    public PyObject getNetwork$6(PyFrame frame, ThreadState ts) {
        frame.setline(34);
        PyObject net;
        net = frame.getlocal(0).__getattr__("net");
        frame.f_lasti = -1;
        return net;
    }

    public PyObject getValidationSetError$7(PyFrame frame, ThreadState ts) {
        frame.setline(36);
        PyObject validationSetError;
        validationSetError = frame.getlocal(0).__getattr__("validationSetError");
        frame.f_lasti = -1;
        return validationSetError;
    }

    /**
     * Each setter takes the new value from local slot 1 and stores it with no type or range check,
     * so any Python object is accepted.
     */
    public PyObject setIterationNumber$8(PyFrame frame, ThreadState ts) {
        frame.setline(39);
        frame.getlocal(0).__setattr__("iterationNumber",
                frame.getlocal(1));
        frame.f_lasti = -1;
        return Py.None;
    }

    public PyObject setError$9(PyFrame frame, ThreadState ts) {
        frame.setline(41);
        frame.getlocal(0).__setattr__("error", frame.getlocal(1));
        frame.f_lasti = -1;
        return Py.None;
    }

    public PyObject setErrorDelta$10(PyFrame frame, ThreadState ts) {
        frame.setline(43);
        frame.getlocal(0).__setattr__("errorDelta", frame.getlocal(1));
        frame.f_lasti = -1;
        return Py.None;
    }

    /**
     * Stores the network under the attribute name net, which getNetwork reads back; the parameter
     * itself is named network.
     */
    public PyObject setNetwork$11(PyFrame frame, ThreadState ts) {
        frame.setline(45);
        frame.getlocal(0).__setattr__("net", frame.getlocal(1));
        frame.f_lasti = -1;
        return Py.None;
    }

    /**
     * The parameter is named error, but the value is written to validationSetError, not to the
     * error attribute.
     */
    public PyObject setValidationSetError$12(PyFrame frame, ThreadState ts) {
        frame.setline(47);
        frame.getlocal(0).__setattr__("validationSetError",
                frame.getlocal(1));
        frame.f_lasti = -1;
        return Py.None;
    }

    /**
     * Sets errorDelta to the stored error minus newError (slot 1) and leaves error itself
     * unchanged. Call it before setError(newError). With error 0.5 and newError 0.3 the delta is
     * 0.2, but if setError(0.3) ran first it would be 0.3 - 0.3 = 0. A positive delta therefore
     * means the error fell.
     */
    public PyObject adjustErrorDelta$13(PyFrame frame, ThreadState ts) {
        frame.setline(61);

        frame.setline(62);
        frame.getlocal(0).__setattr__("errorDelta",
                frame.getlocal(0).__getattr__("error")
                        ._sub(frame.getlocal(1)));
        frame.f_lasti = -1;
        return Py.None;
    }

    /**
     * Adds one to iterationNumber. _iadd on an immutable integer yields a new object, so the
     * result has to be written back with __setattr__. Starting from the 0 set in __init__, three
     * calls leave it at 3.
     */
    public PyObject increaseIterationNumber$14(PyFrame frame, ThreadState ts) {
        frame.setline(73);

        frame.setline(74);
        PyObject target = frame.getlocal(0);
        String attribute = "iterationNumber";
        target.__setattr__(attribute, target.__getattr__(attribute)._iadd(one));
        frame.f_lasti = -1;
        return Py.None;
    }

    /**
     * Fills the shared constants and creates one PyCode per function. Each newCode call gets the
     * argument count, the local names (self first, then any parameter), the Python function name,
     * its first source line and the index that call_function switches on. self is assigned before
     * any of this because every PyCode takes it as its function table.
     */
    public IterationInfo$py(String __file__) {
        self = this;

        // Interned doc strings, later handed to makeClass and to PyFunction for the class and
        // three of its methods.
        increaseIterationNumberDoc = PyString.fromInterned("\n            Increate the iteration number\n\n            @author     Alex Example\n            @param      void    void\n            @return     void\n        ");
        moduleFile = PyString.fromInterned("/home/devuser/work/workspace/jhepwork/jehep/python/packages/NeuralNet/meldavio/mlp/training/IterationInfo.py");
        initDoc = PyString.fromInterned("\n            Build the IterationInfo object\n\n            @author     Alex Example\n        ");
        classDoc = PyString.fromInterned("\n        An object to hold informations about\n        an training cycle iteration\n\n        @author     Alex Example\n    ");
        adjustErrorDeltaDoc = PyString.fromInterned("\n            Set a new error delta based in the past iteration error\n\n            @author     Alex Example\n            @param      float   newError    The error in this iteration\n            @return     void\n        ");
        one = Py.newInteger(1);
        zero = Py.newInteger(0);

        // names is reused for each function. Every assignment creates a new array, so each code
        // object keeps its own list of local names.
        String[] names;
        // ------------
        // Module level code
        // ------------
        f$0 = Py.newCode(0, new String[0], __file__, "<module>", 0, false,
                false, self, 0, null, null, 0, 4096);

        // ------------
        // Class definition
        // ------------
        IterationInfo$1 = Py.newCode(0, new String[0], __file__, "IterationInfo", 1, false,
                false, self, 1, null, null, 0, 4096);

        // ------------
        // __init__
        // ------------
        names = new String[] { "self" };
        // One argument, self, so __init__ takes no values beyond the instance.
        __init__$2 = Py.newCode(1, names, __file__, "__init__", 9, false,
                false, self, 2, null, null, 0, 4097);

        // ------------
        // getIterationNumber
        // ------------
        names = new String[] { "self" };
        getIterationNumber$3 = Py.newCode(1, names, __file__,
                "getIterationNumber", 27, false, false, self, 3, null, null, 0,
                4097);

        // ------------
        // getError
        // ------------
        names = new String[] { "self" };
        getError$4 = Py.newCode(1, names, __file__, "getError", 29,
                false, false, self, 4, null, null, 0, 4097);

        // ------------
        // getErrorDelta
        // ------------
        names = new String[] { "self" };
        getErrorDelta$5 = Py.newCode(1, names, __file__,
                "getErrorDelta", 31, false, false, self, 5, null, null, 0,
                4097);

        // ------------
        // getNetwork
        // ------------
        names = new String[] { "self" };
        getNetwork$6 = Py.newCode(1, names, __file__, "getNetwork", 33,
                false, false, self, 6, null, null, 0, 4097);

        // ------------
        // getValidationSetError
        // ------------
        names = new String[] { "self" };
        getValidationSetError$7 = Py.newCode(1, names, __file__,
                "getValidationSetError", 35, false, false, self, 7, null, null,
                0, 4097);

        // ------------
        // setIterationNumber
        // ------------
        names = new String[] { "self", "iterationNumber" };
        // Two locals: the instance and the value to store. The setters below follow the same
        // pattern.
        setIterationNumber$8 = Py
                .newCode(2, names, __file__, "setIterationNumber", 38,
                        false, false, self, 8, null, null, 0, 4097);

        // ------------
        // setError
        // ------------
        names = new String[] { "self", "error" };
        setError$9 = Py.newCode(2, names, __file__, "setError", 40,
                false, false, self, 9, null, null, 0, 4097);

        // ------------
        // setErrorDelta
        // ------------
        names = new String[] { "self", "errorDelta" };
        setErrorDelta$10 = Py.newCode(2, names, __file__,
                "setErrorDelta", 42, false, false, self, 10, null, null, 0,
                4097);

        // ------------
        // setNetwork
        // ------------
        names = new String[] { "self", "network" };
        setNetwork$11 = Py.newCode(2, names, __file__, "setNetwork", 44,
                false, false, self, 11, null, null, 0, 4097);

        // ------------
        // setValidationSetError
        // ------------
        names = new String[] { "self", "error" };
        setValidationSetError$12 = Py
                .newCode(2, names, __file__, "setValidationSetError", 46,
                        false, false, self, 12, null, null, 0, 4097);

        // ------------
        // adjustErrorDelta
        // ------------
        names = new String[] { "self", "newError" };
        // The second local, newError, is the slot-1 value that adjustErrorDelta subtracts from the
        // stored error.
        adjustErrorDelta$13 = Py.newCode(2, names, __file__,
                "adjustErrorDelta", 54, false, false, self, 13, null, null, 0,
                4097);

        // ------------
        // increaseIterationNumber
        // ------------
        names = new String[] { "self" };
        increaseIterationNumber$14 = Py.newCode(1, names, __file__,
                "increaseIterationNumber", 66, false, false, self, 14, null, null, 0,
                4097);
    }

    /**
     * Returns the module body, so a loader or main can run it to define the class.
     */
    @Override
    public PyCode getMain() {
        return f$0;
    }

    /**
     * Runs the module as a program. It builds an instance, which fills the static code objects,
     * then passes its module body to Py.runMain together with the command-line arguments.
     */
    public static void main(String[] args) throws Exception {
        Py.runMain(CodeLoader.createSimpleBootstrap(new IterationInfo$py(
                "meldavio/mlp/training/IterationInfo$py").getMain()), args);
    }

    /**
     * Lets Jython's loader build this table by reflection, through the constructor that takes the
     * file name as a String.
     */
    public static CodeBootstrap getCodeBootstrap() {
        return PyRunnableBootstrap
                .getFilenameConstructorReflectionBootstrap(IterationInfo$py.class);
    }

    /**
     * Maps each code index to its method. The numbers match the index given to each newCode call
     * in the constructor, and any index outside 0 to 14 returns null.
     */
    @Override
    public PyObject call_function(int index, PyFrame frame, ThreadState ts) {
        switch (index) {
        case 0:
            return f$0(frame, ts);
        case 1:
            return IterationInfo$1(frame, ts);
        case 2:
            return __init__$2(frame, ts);
        case 3:
            return getIterationNumber$3(frame, ts);
        case 4:
            return getError$4(frame, ts);
        case 5:
            return getErrorDelta$5(frame, ts);
        case 6:
            return getNetwork$6(frame, ts);
        case 7:
            return getValidationSetError$7(frame, ts);
        case 8:
            return setIterationNumber$8(frame, ts);
        case 9:
            return setError$9(frame, ts);
        case 10:
            return setErrorDelta$10(frame, ts);
        case 11:
            return setNetwork$11(frame, ts);
        case 12:
            return setValidationSetError$12(frame, ts);
        case 13:
            return adjustErrorDelta$13(frame, ts);
        case 14:
            return increaseIterationNumber$14(frame, ts);
        default:
            return null;
        }
    }
}
