/*
 * Builds a Python class named Trainer, with object as its base, that holds a network, a monitor, a
 * list of stop conditions and a joiner word, and decides when training must stop. Running the
 * module calls f$0, which makes the class from the body in Trainer$1; that body wraps each
 * method's PyCode in a PyFunction with its defaults. The constructor fills every static string and
 * PyCode, and call_function maps each code's index back to its Java method. Instances keep net,
 * monitor, stopConditions and stopConditionsJoiner as attributes, which the getters and setters
 * read and write. Subclasses must supply train.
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
import org.python.core.PyList;
import org.python.core.PyObject;
import org.python.core.PyRunnable;
import org.python.core.PyRunnableBootstrap;
import org.python.core.PyString;
import org.python.core.ThreadState;

/**
 * Acts as the function table for the module. The runtime calls call_function with a code index,
 * and each static PyCode below carries the index of the Java method that runs its body.
 */
@APIVersion(23) @MTime(1238861856000L)
public class Trainer$py extends PyFunctionTable implements PyRunnable {
    /**
     * Holds the most recently constructed table, which each PyCode created in the constructor
     * refers back to when it is run.
     */
    static Trainer$py self;
    /**
     * The interned strings from here on are filled once by the constructor; the DOC ones become
     * the docstrings of the class and its functions, and OR and AND are the only two joiner values
     * an instance can store through setStopConditions.
     */
    static PyString GET_NETWORK_DOC;
    static PyString CLASS_DOC;
    static PyString SET_MONITOR_DOC;
    static PyString OR;
    static PyString AND;
    static PyString SET_NETWORK_DOC;
    static PyString GET_MONITOR_DOC;
    static PyString GET_STOP_CONDITIONS_DOC;
    static PyString INIT_DOC;
    static PyString MUST_STOP_TRAINING_DOC;
    static PyString GET_STOP_CONDITIONS_JOINER_DOC;
    static PyString FILE_NAME;
    static PyString NOT_IMPLEMENTED_MESSAGE;
    static PyString TRAIN_DOC;
    static PyString SET_STOP_CONDITIONS_DOC;
    /**
     * Each code object is created in the constructor with the same index that call_function
     * switches on, for example index 10 for mustStopTraining$10.
     */
    static PyCode f$0;
    static PyCode Trainer$1;
    static PyCode __init__$2;
    static PyCode setNetwork$3;
    static PyCode getNetwork$4;
    static PyCode getMonitor$5;
    static PyCode setMonitor$6;
    static PyCode setStopConditions$7;
    static PyCode getStopConditions$8;
    static PyCode getStopConditionsJoiner$9;
    static PyCode mustStopTraining$10;
    static PyCode train$11;

    /**
     * Runs the module body: it makes the class and binds it in the module namespace under the name
     * Trainer.
     */
    public PyObject f$0(PyFrame frame, ThreadState threadState) {
        frame.setline(1);
        PyObject[] bases = new PyObject[]{frame.getname("object")};
        frame.setlocal("Trainer", Py.makeClass("Trainer", bases, Trainer$1, CLASS_DOC));
        // Clears the temporary bases array once makeClass has used it.
        Arrays.fill(bases, null);
        frame.f_lasti = -1;
        return Py.None;
    }

    /**
     * Runs the class body, binding one PyFunction per method in the class namespace; the locals
     * returned at the end become the class dictionary.
     */
    public PyObject Trainer$1(PyFrame frame, ThreadState threadState) {
        frame.setlocal("__module__", frame.getname("__name__"));
        frame.setline(7);
        frame.setline(9);
        // Gives network and monitor a default of None each, so Trainer() with no arguments is a
        // valid call.
        frame.setlocal("__init__", new PyFunction(frame.f_globals, new PyObject[]{frame.getname("None"), frame.getname("None")}, __init__$2, Trainer$py.INIT_DOC));
        frame.setline(27);
        frame.setlocal("setNetwork", new PyFunction(frame.f_globals, Py.EmptyObjects, setNetwork$3, Trainer$py.SET_NETWORK_DOC));
        frame.setline(39);
        frame.setlocal("getNetwork", new PyFunction(frame.f_globals, Py.EmptyObjects, getNetwork$4, Trainer$py.GET_NETWORK_DOC));
        frame.setline(51);
        frame.setlocal("getMonitor", new PyFunction(frame.f_globals, Py.EmptyObjects, getMonitor$5, Trainer$py.GET_MONITOR_DOC));
        frame.setline(63);
        frame.setlocal("setMonitor", new PyFunction(frame.f_globals, Py.EmptyObjects, setMonitor$6, Trainer$py.SET_MONITOR_DOC));
        frame.setline(77);
        // The joiner parameter defaults to "or", so setStopConditions(conditions) alone selects
        // the any-condition rule.
        frame.setlocal("setStopConditions", new PyFunction(frame.f_globals, new PyObject[]{Trainer$py.OR}, setStopConditions$7, Trainer$py.SET_STOP_CONDITIONS_DOC));
        frame.setline(91);
        frame.setlocal("getStopConditions", new PyFunction(frame.f_globals, Py.EmptyObjects, getStopConditions$8, Trainer$py.GET_STOP_CONDITIONS_DOC));
        frame.setline(103);
        frame.setlocal("getStopConditionsJoiner", new PyFunction(frame.f_globals, Py.EmptyObjects, getStopConditionsJoiner$9, Trainer$py.GET_STOP_CONDITIONS_JOINER_DOC));
        frame.setline(115);
        frame.setlocal("mustStopTraining", new PyFunction(frame.f_globals, Py.EmptyObjects, mustStopTraining$10, Trainer$py.MUST_STOP_TRAINING_DOC));
        frame.setline(136);
        frame.setlocal("train", new PyFunction(frame.f_globals, Py.EmptyObjects, train$11, Trainer$py.TRAIN_DOC));
        return frame.getf_locals();
    }

    /**
     * Local 0 is self, local 1 the network and local 2 the monitor, matching the names given to
     * __init__$2 in the constructor.
     */
    public PyObject __init__$2(PyFrame frame, ThreadState threadState) {
        frame.setline(17);
        frame.setline(18);
        frame.getlocal(0).__setattr__("net", frame.getlocal(1));
        frame.setline(19);
        frame.getlocal(0).__setattr__("monitor", frame.getlocal(2));
        frame.setline(20);
        // The monitor is linked back to this trainer only when it is truthy, so the default of
        // None skips the setTrainer call.
        if (frame.getlocal(0).__getattr__("monitor").__nonzero__()) {
            frame.setline(21);
            frame.getlocal(0).__getattr__("monitor").__getattr__("setTrainer").__call__(threadState, frame.getlocal(0));
        }
        frame.setline(22);
        // Each instance gets its own new empty list, so conditions are never shared between
        // trainers.
        frame.getlocal(0).__setattr__("stopConditions", new PyList(Py.EmptyObjects));
        frame.setline(23);
        // The joiner stays None until setStopConditions runs; with None, mustStopTraining takes
        // its all-conditions branch, which on the empty list returns True.
        frame.getlocal(0).__setattr__("stopConditionsJoiner", frame.getglobal("None"));
        frame.f_lasti = -1;
        return Py.None;
    }

    /**
     * Replaces the stored network without touching the monitor or the stop conditions.
     */
    public PyObject setNetwork$3(PyFrame frame, ThreadState threadState) {
        frame.setline(34);
        frame.setline(35);
        frame.getlocal(0).__setattr__("net", frame.getlocal(1));
        frame.f_lasti = -1;
        return Py.None;
    }

    /**
     * Returns whatever was last stored as net, which is None when no network was given to the
     * constructor or to setNetwork.
     */
    public PyObject getNetwork$4(PyFrame frame, ThreadState threadState) {
        frame.setline(46);
        frame.setline(47);
        PyObject network = frame.getlocal(0).__getattr__("net");
        frame.f_lasti = -1;
        return network;
    }

    /**
     * Returns the stored monitor attribute, which may be None if no monitor was set.
     */
    public PyObject getMonitor$5(PyFrame frame, ThreadState threadState) {
        frame.setline(58);
        frame.setline(59);
        PyObject monitor = frame.getlocal(0).__getattr__("monitor");
        frame.f_lasti = -1;
        return monitor;
    }

    /**
     * Stores the new monitor, then makes sure it points back to this trainer.
     */
    public PyObject setMonitor$6(PyFrame frame, ThreadState threadState) {
        frame.setline(70);
        frame.setline(71);
        frame.getlocal(0).__setattr__("monitor", frame.getlocal(1));
        frame.setline(72);
        // Compares by identity (is not), so setTrainer runs only when the monitor's getTrainer
        // returns some other object, such as None or another trainer.
        if (frame.getlocal(0).__getattr__("monitor").__getattr__("getTrainer").__call__(threadState)._isnot(frame.getlocal(0)).__nonzero__()) {
            frame.setline(73);
            frame.getlocal(0).__getattr__("monitor").__getattr__("setTrainer").__call__(threadState, frame.getlocal(0));
        }
        frame.f_lasti = -1;
        return Py.None;
    }

    /**
     * Local 1 holds the conditions, stored as given, and local 2 holds the joiner text, which is
     * normalised before it is stored.
     */
    public PyObject setStopConditions$7(PyFrame frame, ThreadState threadState) {
        frame.setline(85);
        frame.setline(86);
        frame.getlocal(0).__setattr__("stopConditions", frame.getlocal(1));
        frame.setline(87);
        // any joiner other than "and" falls back to "or"
        PyObject joiner = frame.getlocal(2).__getattr__("strip").__call__(threadState).__getattr__("lower").__call__(threadState)._eq(Trainer$py.AND);
        if (joiner.__nonzero__()) {
            joiner = Trainer$py.AND;
        }
        if (!joiner.__nonzero__()) {
            joiner = Trainer$py.OR;
        }
        frame.getlocal(0).__setattr__("stopConditionsJoiner", joiner);
        frame.f_lasti = -1;
        return Py.None;
    }

    /**
     * Returns the stored conditions object itself, the empty list made in __init__ until
     * setStopConditions replaces it.
     */
    public PyObject getStopConditions$8(PyFrame frame, ThreadState threadState) {
        frame.setline(98);
        frame.setline(99);
        PyObject conditions = frame.getlocal(0).__getattr__("stopConditions");
        frame.f_lasti = -1;
        return conditions;
    }

    /**
     * Returns "and", "or", or None if setStopConditions has never been called.
     */
    public PyObject getStopConditionsJoiner$9(PyFrame frame, ThreadState threadState) {
        frame.setline(110);
        frame.setline(111);
        PyObject joiner = frame.getlocal(0).__getattr__("stopConditionsJoiner");
        frame.f_lasti = -1;
        return joiner;
    }

    /**
     * Local 1 is the iterationInfo passed to every condition's mustStop, and local 2 holds the
     * current condition s.
     */
    public PyObject mustStopTraining$10(PyFrame frame, ThreadState threadState) {
        frame.setline(122);
        frame.setline(123);
        // "or": stop as soon as one condition holds; otherwise stop only when all hold
        if (frame.getlocal(0).__getattr__("stopConditionsJoiner")._eq(Trainer$py.OR).__nonzero__()) {
            frame.setline(124);
            // In the "or" loop the first condition whose mustStop is truthy ends it with True, and
            // later conditions are not asked; with conditions [a, b], a false and b true, both are
            // asked and the result is True.
            PyObject iterator = frame.getlocal(0).__getattr__("stopConditions").__iter__();
            do {
                frame.setline(124);
                PyObject condition = iterator.__iternext__();
                // A null from __iternext__ means the conditions ran out with none of them true, so
                // "or" gives False, and an empty list also gives False.
                if (condition == null) {
                    frame.setline(127);
                    PyObject result = frame.getglobal("False");
                    frame.f_lasti = -1;
                    return result;
                }
                frame.setlocal(2, condition);
                frame.setline(125);
            } while (!frame.getlocal(2).__getattr__("mustStop").__call__(threadState, frame.getlocal(1)).__nonzero__());
            frame.setline(126);
            PyObject result = frame.getglobal("True");
            frame.f_lasti = -1;
            return result;
        }
        frame.setline(129);
        // In the "and" loop the first condition whose mustStop is falsy ends it with False; with
        // [a, b], a false, b is never asked.
        PyObject iterator = frame.getlocal(0).__getattr__("stopConditions").__iter__();
        do {
            frame.setline(129);
            PyObject condition = iterator.__iternext__();
            // Running out here means every condition said stop, so the result is True, and an
            // empty list also gives True.
            if (condition == null) {
                frame.setline(132);
                PyObject result = frame.getglobal("True");
                frame.f_lasti = -1;
                return result;
            }
            frame.setlocal(2, condition);
            frame.setline(130);
        } while (!frame.getlocal(2).__getattr__("mustStop").__call__(threadState, frame.getlocal(1)).__not__().__nonzero__());
        frame.setline(131);
        PyObject result = frame.getglobal("False");
        frame.f_lasti = -1;
        return result;
    }

    /**
     * Local 1 holds the patterns argument, which this body never reads.
     */
    public PyObject train$11(PyFrame frame, ThreadState threadState) {
        frame.setline(149);
        frame.setline(150);
        // Every call raises, so each subclass must override train. The exception type is looked up
        // in module globals, then builtins, when the call is made.
        throw Py.makeException(frame.getglobal("NotImplementedError").__call__(threadState, Trainer$py.NOT_IMPLEMENTED_MESSAGE));
    }

    /**
     * Fills every static string and builds each PyCode with its argument count, local names,
     * function name and table index. The names arrays fix the local slots that the method bodies
     * read by number.
     */
    public Trainer$py(String filename) {
        self = this;
        GET_NETWORK_DOC = PyString.fromInterned("\n            Returns the network being trained\n\n            @author     Jane Q Doe\n            @param      void    void\n            @return     object  The MLP Network\n        ");
        CLASS_DOC = PyString.fromInterned("\n        (abstract) A class to define what should a \n        <something>Trainer object implement\n\n        @author     Jane Q Doe\n    ");
        SET_MONITOR_DOC = PyString.fromInterned("\n            Defines the Trainer monitor\n\n            @author     Jane Q Doe\n            @param      object      monitor     The Monitor object\n            @return     void\n        ");
        OR = PyString.fromInterned("or");
        AND = PyString.fromInterned("and");
        SET_NETWORK_DOC = PyString.fromInterned("\n            Defines the network being trained\n\n            @author     Jane Q Doe\n            @param      object  net     The network\n            @return     void\n        ");
        GET_MONITOR_DOC = PyString.fromInterned("\n            Get the monitor\n\n            @author     Jane Q Doe\n            @param      void    void\n            @return     object  The Monitor object\n        ");
        GET_STOP_CONDITIONS_DOC = PyString.fromInterned("\n            Returns the StopConditions for this training\n            \n            @author     Jane Q Doe\n            @param      void    void\n            @return     tuple   The list of StopConditions\n        ");
        INIT_DOC = PyString.fromInterned("\n            Trainer builder\n\n            @author     Jane Q Doe\n            @param      object  network     The network to be trained\n            @param      object  monitor     The monitor for this Trainer\n            @param      void    void\n        ");
        MUST_STOP_TRAINING_DOC = PyString.fromInterned("\n            Checks if the training cicles must stop\n\n            @author     Jane Q Doe\n            @param      object  iterationInfo   Information about this training iteration\n            @return     boolean     True if the train must stop. False otherwise\n        ");
        GET_STOP_CONDITIONS_JOINER_DOC = PyString.fromInterned("\n            Returns the StopCondition joiner for this training\n\n            @author     Jane Q Doe\n            @param      void    void\n            @return     string  The join condition joiner\n        ");
        FILE_NAME = PyString.fromInterned("/home/devuser/work/workspace/jhepwork/jehep/python/packages/NeuralNet/meldavio/mlp/training/Trainer.py");
        NOT_IMPLEMENTED_MESSAGE = PyString.fromInterned("train method must be implemented in subclasses of Trainer object");
        TRAIN_DOC = PyString.fromInterned("\n            (abstract) Train the network given a list of Pattern objects\n\n            This method must implement a looping that, in each iteration,\n            must build a IterationInfo object and check the return of\n            self.mustStopTrainint(iterationInfo). If this method returns\n            True, the training cycle must stop and return a IterationInfo\n            object to caller.\n\n            @author     Jane Q Doe\n            @param      list    patterns    The list of Patterns object\n            @return     object  A IterationInfo object\n        ");
        SET_STOP_CONDITIONS_DOC = PyString.fromInterned("\n            Defines the set of stop conditions\n\n            @author     Jane Q Doe\n            @param      tuple   conditions  The set of StopCondition objects\n            @param      string  joiner      The joiner for conditions ['or'|'and']\n            @return     void\n        ");
        // The module and class bodies take no arguments and have no named locals.
        f$0 = Py.newCode(0, new String[0], filename, "<module>", 0, false, false, self, 0, null, null, 0, 4096);
        Trainer$1 = Py.newCode(0, new String[0], filename, "Trainer", 1, false, false, self, 1, null, null, 0, 4096);
        String[] names = new String[]{"self", "network", "monitor"};
        __init__$2 = Py.newCode(3, names, filename, "__init__", 9, false, false, self, 2, null, null, 0, 4097);
        names = new String[]{"self", "net"};
        setNetwork$3 = Py.newCode(2, names, filename, "setNetwork", 27, false, false, self, 3, null, null, 0, 4097);
        names = new String[]{"self"};
        getNetwork$4 = Py.newCode(1, names, filename, "getNetwork", 39, false, false, self, 4, null, null, 0, 4097);
        names = new String[]{"self"};
        getMonitor$5 = Py.newCode(1, names, filename, "getMonitor", 51, false, false, self, 5, null, null, 0, 4097);
        names = new String[]{"self", "monitor"};
        setMonitor$6 = Py.newCode(2, names, filename, "setMonitor", 63, false, false, self, 6, null, null, 0, 4097);
        names = new String[]{"self", "conditions", "joiner"};
        setStopConditions$7 = Py.newCode(3, names, filename, "setStopConditions", 77, false, false, self, 7, null, null, 0, 4097);
        names = new String[]{"self"};
        getStopConditions$8 = Py.newCode(1, names, filename, "getStopConditions", 91, false, false, self, 8, null, null, 0, 4097);
        names = new String[]{"self"};
        getStopConditionsJoiner$9 = Py.newCode(1, names, filename, "getStopConditionsJoiner", 103, false, false, self, 9, null, null, 0, 4097);
        names = new String[]{"self", "iterationInfo", "s"};
        // mustStopTraining takes two arguments but lists three names, the third being the loop
        // slot for the current condition.
        mustStopTraining$10 = Py.newCode(2, names, filename, "mustStopTraining", 115, false, false, self, 10, null, null, 0, 4097);
        names = new String[]{"self", "patterns"};
        train$11 = Py.newCode(2, names, filename, "train", 136, false, false, self, 11, null, null, 0, 4097);
    }

    /**
     * Gives the runtime the module body as the entry point to run.
     */
    public PyCode getMain() {
        return f$0;
    }

    public static void main(String[] args) throws Exception {
        // Running the class directly builds a table and executes the module body through a simple
        // bootstrap, which defines the class and then returns.
        Py.runMain(CodeLoader.createSimpleBootstrap(new Trainer$py("meldavio/mlp/training/Trainer$py").getMain()), args);
    }

    public static CodeBootstrap getCodeBootstrap() {
        // Lets the runtime make the table by reflection through the String constructor.
        return PyRunnableBootstrap.getFilenameConstructorReflectionBootstrap(Trainer$py.class);
    }

    /**
     * Sends a code index to its method; an index outside 0 to 11 returns null instead of raising.
     */
    public PyObject call_function(int i, PyFrame pyFrame, ThreadState threadState) {
        switch (i) {
            case 0:
                return f$0(pyFrame, threadState);
            case 1:
                return Trainer$1(pyFrame, threadState);
            case 2:
                return __init__$2(pyFrame, threadState);
            case 3:
                return setNetwork$3(pyFrame, threadState);
            case 4:
                return getNetwork$4(pyFrame, threadState);
            case 5:
                return getMonitor$5(pyFrame, threadState);
            case 6:
                return setMonitor$6(pyFrame, threadState);
            case 7:
                return setStopConditions$7(pyFrame, threadState);
            case 8:
                return getStopConditions$8(pyFrame, threadState);
            case 9:
                return getStopConditionsJoiner$9(pyFrame, threadState);
            case 10:
                return mustStopTraining$10(pyFrame, threadState);
            case 11:
                return train$11(pyFrame, threadState);
            default:
                return null;
        }
    }
}
