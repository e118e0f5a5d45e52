/*
 * Defines, through Jython's runtime, a Python class MaxIterationsStopCondition that subclasses
 * StopCondition and reports when training has reached a set number of iterations. The module body
 * imports StopCondition from meldavio.mlp.training, then makes and binds the class; the class body
 * binds __init__, setIterations and mustStop. mustStop compares the iteration number read from the
 * object it is given against the stored limit, so it works with any object that has
 * getIterationNumber, such as IterationInfo. The constructor creates static PyCode objects whose
 * indices drive call_function.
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
import org.python.core.PyObject;
import org.python.core.PyRunnable;
import org.python.core.PyRunnableBootstrap;
import org.python.core.PyString;
import org.python.core.ThreadState;
import org.python.core.imp;

@APIVersion(23)
@MTime(1238861856000L)
public class MaxIterationsStopCondition$py extends PyFunctionTable implements PyRunnable {
    /**
     * The latest instance, passed to every PyCode as its function table so that calls reach this
     * object's call_function.
     */
    static MaxIterationsStopCondition$py self;
    static PyString classDoc;
    static PyString mustStopDoc;
    static PyString moduleFile;
    static PyString setIterationsDoc;
    static PyString initDoc;
    static PyCode f$0;
    static PyCode MaxIterationsStopCondition$1;
    static PyCode __init__$2;
    static PyCode setIterations$3;
    static PyCode mustStop$4;

    /**
     * Module body. The import has to come first, because the class statement needs StopCondition
     * as its base.
     */
    public PyObject f$0(PyFrame frame, ThreadState ts) {
        frame.setline(1);
        String[] importNames = new String[] { "StopCondition" };
        // importFrom returns the values of the requested names in the same order, so [0] is
        // StopCondition.
        frame.setlocal("StopCondition", imp.importFrom("meldavio.mlp.training", importNames, frame, -1)[0]);

        frame.setline(3);
        PyObject[] bases = new PyObject[] { frame
                .getname("StopCondition") };
        frame.setlocal("MaxIterationsStopCondition", Py.makeClass("MaxIterationsStopCondition",
                bases, MaxIterationsStopCondition$1, classDoc));

        // release the bases array
        Arrays.fill(bases, null);
        frame.f_lasti = -1;
        return Py.None;
    }

    /**
     * Class body: binds the three methods as PyFunctions with their doc strings and returns the
     * locals as the class namespace.
     */
    public PyObject MaxIterationsStopCondition$1(PyFrame frame, ThreadState ts) {
        frame.setlocal("__module__", frame.getname("__name__"));

        frame.setline(8);

        frame.setline(10);
        frame.setlocal("__init__", new PyFunction(frame.f_globals,
                Py.EmptyObjects, __init__$2, initDoc));

        frame.setline(21);

        frame.setlocal("setIterations", new PyFunction(frame.f_globals,
                Py.EmptyObjects, setIterations$3, setIterationsDoc));

        frame.setline(33);

        frame.setlocal("mustStop", new PyFunction(frame.f_globals,
                Py.EmptyObjects, mustStop$4, mustStopDoc));
        return frame.getf_locals();
    }

    /**
     * Calls super(MaxIterationsStopCondition, self).__init__() with no arguments, then stores the
     * limit from slot 1. The class is found as a module global, which the module body binds before
     * any instance can be created.
     */
    public PyObject __init__$2(PyFrame frame, ThreadState ts) {
        frame.setline(15);

        frame.setline(16);
        frame.getglobal("super")
                .__call__(ts, frame.getglobal("MaxIterationsStopCondition"),
                        frame.getlocal(0)).__getattr__("__init__").__call__(ts);

        frame.setline(17);
        frame.getlocal(0).__setattr__("iterations", frame.getlocal(1));
        frame.f_lasti = -1;
        return Py.None;
    }

    /**
     * Replaces the limit with no check on its value. The new value is used by the next mustStop
     * call.
     */
    public PyObject setIterations$3(PyFrame frame, ThreadState ts) {
        frame.setline(28);

        frame.setline(29);
        frame.getlocal(0).__setattr__("iterations", frame.getlocal(1));
        frame.f_lasti = -1;
        return Py.None;
    }

    /**
     * Returns the Python bool for iterationInfo.getIterationNumber() >= self.iterations. With a
     * limit of 100, iteration 99 gives False and 100 gives True. A limit of 0 is met at once by a
     * counter that starts at 0, as IterationInfo's does.
     */
    public PyObject mustStop$4(PyFrame frame, ThreadState ts) {
        frame.setline(40);

        frame.setline(41);
        PyObject mustStopNow = frame.getlocal(1).__getattr__("getIterationNumber").__call__(ts)
                ._ge(frame.getlocal(0).__getattr__("iterations"));
        frame.f_lasti = -1;
        return mustStopNow;
    }

    /**
     * Fills the doc strings and builds the five code objects. Indices 0 to 4 given here are the
     * cases call_function switches on.
     */
    public MaxIterationsStopCondition$py(String __file__) {
        self = this;

        classDoc = PyString.fromInterned("\n         Stop training after a given number of iterations\n\n        @author     Alex Example\n    ");
        mustStopDoc = PyString.fromInterned("\n            Checks if the iteration if the max number\n\n            @author     Alex Example\n            @param      object  iterationInfo   Informations about the training cycle\n            @return     boolean     True if the cycle satisfies the stop condition. False otherwise\n        ");
        moduleFile = PyString.fromInterned("/home/devuser/work/workspace/jhepwork/jehep/python/packages/NeuralNet/meldavio/mlp/training/MaxIterationsStopCondition.py");
        setIterationsDoc = PyString.fromInterned("\n            Redefine the number of max iterations\n\n            @author     Alex Example\n            @param      integer iterations  The new max iterations number\n            @return     void\n        ");
        initDoc = PyString.fromInterned("\n            Build a stop condition\n\n            @author     Alex Example\n        ");

        String[] names;
        // ------------
        // Module level code
        // ------------
        f$0 = Py.newCode(0, new String[0], __file__, "<module>", 0, false,
                false, self, 0, null, null, 0, 4096);

        // ------------
        // Class definition
        // ------------
        MaxIterationsStopCondition$1 = Py.newCode(0, new String[0], __file__, "MaxIterationsStopCondition", 3, false,
                false, self, 1, null, null, 0, 4096);

        // ------------
        // __init__
        // ------------
        names = new String[] { "self", "iterations" };
        // Two locals, self and iterations, so a limit must be supplied when the object is created.
        __init__$2 = Py.newCode(2, names, __file__, "__init__", 10, false,
                false, self, 2, null, null, 0, 4097);

        // ------------
        // setIterations
        // ------------
        names = new String[] { "self", "iterations" };
        setIterations$3 = Py
                .newCode(2, names, __file__, "setIterations", 21,
                        false, false, self, 3, null, null, 0, 4097);

        // ------------
        // mustStop
        // ------------
        names = new String[] { "self", "iterationInfo" };
        // The second local is the iteration-info object that mustStop queries.
        mustStop$4 = Py.newCode(2, names, __file__, "mustStop", 33,
                false, false, self, 4, null, null, 0, 4097);
    }

    @Override
    public PyCode getMain() {
        return f$0;
    }

    /**
     * Runs the module as a program: an instance fills the static code objects, and its module body
     * goes to Py.runMain.
     */
    public static void main(String[] args) throws Exception {
        Py.runMain(CodeLoader.createSimpleBootstrap(new MaxIterationsStopCondition$py(
                "meldavio/mlp/training/MaxIterationsStopCondition$py").getMain()), args);
    }

    /**
     * Lets Jython's loader construct this table by reflection through the String file-name
     * constructor.
     */
    public static CodeBootstrap getCodeBootstrap() {
        return PyRunnableBootstrap
                .getFilenameConstructorReflectionBootstrap(MaxIterationsStopCondition$py.class);
    }

    /**
     * Routes each code index 0 to 4 to its method; any other index returns null.
     */
    @Override
    public PyObject call_function(int index, PyFrame frame, ThreadState ts) {
        switch (index) {
        case 0:
            return f$0(frame, ts);
        case 1:
            return MaxIterationsStopCondition$1(frame, ts);
        case 2:
            return __init__$2(frame, ts);
        case 3:
            return setIterations$3(frame, ts);
        case 4:
            return mustStop$4(frame, ts);
        default:
            return null;
        }
    }
}
