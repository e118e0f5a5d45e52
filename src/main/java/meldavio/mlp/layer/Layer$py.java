/*
 * Defines, for Jython, a Python module that imports InputSizeMissmatch and builds a Layer class
 * whose instances hold a units sequence plus links to a previous and a next layer. The constructor
 * must run before any code executes, because it fills every static PyCode and docstring field.
 * Each PyCode carries an index, and call_function maps that index back to the Java method that
 * holds the body. Running moduleCode executes f$0, which creates the class by running Layer$1;
 * Layer$1 wraps each method PyCode in a PyFunction. The tuple-returning methods pass a generator
 * over units to tuple, and each generator calls one method per unit.
 */
package meldavio.mlp.layer;

import java.util.Arrays;

import org.python.compiler.APIVersion;
import org.python.compiler.MTime;
import org.python.core.CodeBootstrap;
import org.python.core.CodeLoader;
import org.python.core.Py;
import org.python.core.PyCode;
import org.python.core.PyException;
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
 * One instance of this class acts as the function table for every code object below, and the
 * interpreter calls back into it through call_function.
 */
@APIVersion(23)
@MTime(1238861856000L)
public class Layer$py extends PyFunctionTable implements PyRunnable {
    /**
     * Set by the constructor to the most recently built table; every PyCode is created with this
     * reference, so its calls dispatch back here.
     */
    static Layer$py instance;
    /**
     * The docstring fields are filled by the constructor; Layer$1 attaches each one to its
     * PyFunction, and f$0 attaches classDoc to the class.
     */
    static PyString getPreviousLayerDoc;
    static PyString sourcePath;
    static PyString setNextLayerDoc;
    static PyString getUnitsDoc;
    static PyString getOutputDoc;
    static PyString getSkelDoc;
    static PyString getNextLayerDoc;
    static PyString initDoc;
    static PyString getBackwardOutputDoc;
    static PyString lenDoc;
    static PyString getItemDoc;
    static PyString clearDoc;
    static PyString getInputSumsDoc;
    static PyString getBackwardInputSumsDoc;
    static PyString disconnectDoc;
    static PyString classDoc;
    static PyString setPreviousLayerDoc;
    static PyString setUnitsDoc;
    /**
     * Code objects are built in the constructor; each one's function index picks the matching case
     * in call_function.
     */
    static PyCode moduleCode;
    static PyCode classCode;
    static PyCode initCode;
    static PyCode getSkelCode;
    static PyCode getUnitsCode;
    static PyCode setUnitsCode;
    static PyCode getPreviousLayerCode;
    static PyCode setPreviousLayerCode;
    static PyCode disconnectCode;
    static PyCode getNextLayerCode;
    static PyCode setNextLayerCode;
    static PyCode getOutputCode;
    /**
     * Generator bodies paired with the four tuple-returning methods; each is called once per Layer
     * method call and yields one value per unit.
     */
    static PyCode outputGeneratorCode;
    static PyCode getBackwardOutputCode;
    static PyCode backwardOutputGeneratorCode;
    static PyCode getBackwardInputSumsCode;
    static PyCode backwardInputSumsGeneratorCode;
    static PyCode getInputSumsCode;
    static PyCode inputSumsGeneratorCode;
    static PyCode clearCode;
    static PyCode lenCode;
    static PyCode getItemCode;

    /**
     * Module body, run once when the module loads; it leaves InputSizeMissmatch and Layer bound in
     * the module namespace.
     */
    public PyObject f$0(PyFrame frame, ThreadState threadState) {
        // setline records the current source line in the frame, so tracebacks and tracing report a
        // position inside the module.
        frame.setline(1);
        String[] importFromString = new String[1];
        importFromString[0] = "InputSizeMissmatch";
        // Binds InputSizeMissmatch (spelled as it stands) from meldavio.mlp into the module namespace
        // at load time. If that import fails, the module does not load.
        frame.setlocal("InputSizeMissmatch", imp.importFrom("meldavio.mlp", importFromString, frame, -1)[0]);
        frame.setline(3);
        // Layer has object as its only base, so it is a new-style class.
        PyObject[] basesName = new PyObject[1];
        basesName[0] = frame.getname("object");
        // Py.makeClass runs classCode (Layer$1) to fill the class namespace, then builds the class
        // from that namespace, the bases and classDoc.
        frame.setlocal("Layer", Py.makeClass("Layer", basesName, classCode, classDoc));
        // Clears the bases array once the class exists so it no longer holds the base reference.
        Arrays.fill(basesName, null);
        // f_lasti of -1 marks the frame as finished.
        frame.f_lasti = -1;
        return Py.None;
    }

    /**
     * Class body: builds every method and binds it in the class namespace, which is returned as
     * the dict for Py.makeClass.
     */
    public PyObject Layer$1(PyFrame frame, ThreadState threadState) {
        // Sets __module__ from the module's __name__, so the class reports the module it came
        // from.
        frame.setlocal("__module__", frame.getname("__name__"));
        frame.setline(9);
        frame.setline(11);
        // Py.EmptyObjects means no default values, so every argument named in the matching PyCode
        // must be passed; all functions share the module globals.
        PyObject[] initDef_array = Py.EmptyObjects;
        PyFunction initFunction = new PyFunction(frame.f_globals, initDef_array, initCode, initDoc);
        frame.setlocal("__init__", initFunction);
        frame.setline(24);
        PyObject[] getSkelDef_array = Py.EmptyObjects;
        PyFunction getSkelFunction = new PyFunction(frame.f_globals, getSkelDef_array, getSkelCode, getSkelDoc);
        frame.setlocal("getSkel", getSkelFunction);
        frame.setline(36);
        PyObject[] getUnitsDef_array = Py.EmptyObjects;
        PyFunction getUnitsFunction = new PyFunction(frame.f_globals, getUnitsDef_array, getUnitsCode, getUnitsDoc);
        frame.setlocal("getUnits", getUnitsFunction);
        frame.setline(48);
        PyObject[] setUnitsDef_array = Py.EmptyObjects;
        PyFunction setUnitsFunction = new PyFunction(frame.f_globals, setUnitsDef_array, setUnitsCode, setUnitsDoc);
        frame.setlocal("setUnits", setUnitsFunction);
        frame.setline(60);
        PyObject[] getPreviousLayerDef_array = Py.EmptyObjects;
        PyFunction getPreviousLayerFunction = new PyFunction(frame.f_globals, getPreviousLayerDef_array, getPreviousLayerCode, getPreviousLayerDoc);
        frame.setlocal("getPreviousLayer", getPreviousLayerFunction);
        frame.setline(72);
        PyObject[] setPreviousLayerDef_array = Py.EmptyObjects;
        PyFunction setPreviousLayerFunction = new PyFunction(frame.f_globals, setPreviousLayerDef_array, setPreviousLayerCode, setPreviousLayerDoc);
        frame.setlocal("setPreviousLayer", setPreviousLayerFunction);
        frame.setline(84);
        PyObject[] disconnectDef_array = Py.EmptyObjects;
        PyFunction disconnectFunction = new PyFunction(frame.f_globals, disconnectDef_array, disconnectCode, disconnectDoc);
        frame.setlocal("disconnect", disconnectFunction);
        frame.setline(97);
        PyObject[] getNextLayerDef_array = Py.EmptyObjects;
        PyFunction getNextLayerFunction = new PyFunction(frame.f_globals, getNextLayerDef_array, getNextLayerCode, getNextLayerDoc);
        frame.setlocal("getNextLayer", getNextLayerFunction);
        frame.setline(109);
        PyObject[] setNextLayerDef_array = Py.EmptyObjects;
        PyFunction setNextLayerFunction = new PyFunction(frame.f_globals, setNextLayerDef_array, setNextLayerCode, setNextLayerDoc);
        frame.setlocal("setNextLayer", setNextLayerFunction);
        frame.setline(121);
        PyObject[] getOutputDef_array = Py.EmptyObjects;
        PyFunction getOutputFunction = new PyFunction(frame.f_globals, getOutputDef_array, getOutputCode, getOutputDoc);
        frame.setlocal("getOutput", getOutputFunction);
        frame.setline(133);
        PyObject[] getBackwardOutputDef_array = Py.EmptyObjects;
        PyFunction getBackwardOutputFunction = new PyFunction(frame.f_globals, getBackwardOutputDef_array, getBackwardOutputCode, getBackwardOutputDoc);
        frame.setlocal("getBackwardOutput", getBackwardOutputFunction);
        frame.setline(145);
        PyObject[] getBackwardInputSumsDef_array = Py.EmptyObjects;
        PyFunction getBackwardInputSumsFunction = new PyFunction(frame.f_globals, getBackwardInputSumsDef_array, getBackwardInputSumsCode, getBackwardInputSumsDoc);
        frame.setlocal("getBackwardInputSums", getBackwardInputSumsFunction);
        frame.setline(157);
        PyObject[] getInputSumsDef_array = Py.EmptyObjects;
        PyFunction getInputSumsFunction = new PyFunction(frame.f_globals, getInputSumsDef_array, getInputSumsCode, getInputSumsDoc);
        frame.setlocal("getInputSums", getInputSumsFunction);
        frame.setline(169);
        PyObject[] clearDef_array = Py.EmptyObjects;
        PyFunction clearFunction = new PyFunction(frame.f_globals, clearDef_array, clearCode, clearDoc);
        frame.setlocal("clear", clearFunction);
        frame.setline(182);
        PyObject[] lenDef_array = Py.EmptyObjects;
        PyFunction lenFunction = new PyFunction(frame.f_globals, lenDef_array, lenCode, lenDoc);
        // Binding __len__ and __getitem__ lets len(layer) and layer[i] work, both delegating to
        // the units sequence.
        frame.setlocal("__len__", lenFunction);
        frame.setline(194);
        PyObject[] getItemDef_array = Py.EmptyObjects;
        PyFunction getItemFunction = new PyFunction(frame.f_globals, getItemDef_array, getItemCode, getItemDoc);
        frame.setlocal("__getitem__", getItemFunction);
        // The returned locals map becomes the class dictionary.
        return frame.getf_locals();
    }

    /**
     * Constructor body: local 0 is self and local 1 is the units argument, which is stored as
     * given with no type or size check. Both layer links start as None, so a new layer is
     * unconnected until setPreviousLayer or setNextLayer is called.
     */
    public PyObject __init__$2(PyFrame frame, ThreadState threadState) {
        frame.setline(17);
        frame.setline(18);
        PyObject units = frame.getlocal(1);
        frame.getlocal(0).__setattr__("units", units);
        frame.setline(19);
        PyObject nextLayer = frame.getglobal("None");
        frame.getlocal(0).__setattr__("nextLayer", nextLayer);
        frame.setline(20);
        PyObject previousLayer = frame.getglobal("None");
        frame.getlocal(0).__setattr__("previousLayer", previousLayer);
        frame.f_lasti = -1;
        return Py.None;
    }

    /**
     * Builds a list holding each unit's getSkel result in iteration order and calls self.__class__
     * with that list, so a subclass instance yields a new instance of the same subclass. Example:
     * a layer whose units are a and b returns Layer([a.getSkel(), b.getSkel()]); an empty units
     * list gives the class called with an empty list. The class's constructor must accept that
     * single list argument.
     */
    public PyObject getSkel$3(PyFrame frame, ThreadState threadState) {
        frame.setline(31);
        frame.setline(32);
        // The class is read before the loop, so it is taken from self even if a unit's getSkel
        // changes nothing on self.
        PyObject layerClass = frame.getlocal(0).__getattr__("__class__");
        PyObject skels = new PyList();
        // Local 1 holds the new list's bound append method. The list itself stays in skels after
        // that local is deleted.
        frame.setlocal(1, skels.__getattr__("append"));
        frame.setline(32);
        PyObject units = frame.getlocal(0).__getattr__("units").__iter__();
        // __iternext__ returns Java null, not None, when the iterator is exhausted; that null is
        // the only loop exit apart from an exception.
        do {
            frame.setline(32);
            PyObject unit = units.__iternext__();
            if ((unit == null)) {
                break;
            }
            frame.setlocal(2, unit);
            frame.setline(32);
            // Calls the bound append from local 1 with the unit's getSkel result; any exception
            // from a unit stops the loop and propagates, and no object is built.
            frame.getlocal(1).__call__(threadState, frame.getlocal(2).__getattr__("getSkel").__call__(threadState));
        } while (true);
        frame.setline(32);
        // Removes the temporary append binding before the class call, leaving only self and the
        // last unit in locals.
        frame.dellocal(1);
        PyObject result = layerClass.__call__(threadState, skels);
        frame.f_lasti = -1;
        return result;
    }

    /**
     * Returns the stored units object itself, so changes made through the returned list affect
     * this layer.
     */
    public PyObject getUnits$4(PyFrame frame, ThreadState threadState) {
        frame.setline(43);
        frame.setline(44);
        PyObject result = frame.getlocal(0).__getattr__("units");
        frame.f_lasti = -1;
        return result;
    }

    /**
     * Replaces the units object only; the previous and next links are left as they were.
     */
    public PyObject setUnits$5(PyFrame frame, ThreadState threadState) {
        frame.setline(55);
        frame.setline(56);
        PyObject units = frame.getlocal(1);
        frame.getlocal(0).__setattr__("units", units);
        frame.f_lasti = -1;
        return Py.None;
    }

    /**
     * Returns None until setPreviousLayer is called, and again after disconnect.
     */
    public PyObject getPreviousLayer$6(PyFrame frame, ThreadState threadState) {
        frame.setline(67);
        frame.setline(68);
        PyObject result = frame.getlocal(0).__getattr__("previousLayer");
        frame.f_lasti = -1;
        return result;
    }

    /**
     * Sets this layer's previousLayer only; the given layer's own nextLayer is not updated, so
     * callers link both sides themselves.
     */
    public PyObject setPreviousLayer$7(PyFrame frame, ThreadState threadState) {
        frame.setline(79);
        frame.setline(80);
        PyObject layer = frame.getlocal(1);
        frame.getlocal(0).__setattr__("previousLayer", layer);
        frame.f_lasti = -1;
        return Py.None;
    }

    /**
     * Resets both links on this layer alone; neighbouring layers still refer to this one until
     * they are changed too.
     */
    public PyObject disconnect$8(PyFrame frame, ThreadState threadState) {
        frame.setline(91);
        frame.setline(92);
        PyObject previousLayer = frame.getglobal("None");
        frame.getlocal(0).__setattr__("previousLayer", previousLayer);
        frame.setline(93);
        PyObject nextLayer = frame.getglobal("None");
        frame.getlocal(0).__setattr__("nextLayer", nextLayer);
        frame.f_lasti = -1;
        return Py.None;
    }

    /**
     * Returns None until setNextLayer is called, and again after disconnect.
     */
    public PyObject getNextLayer$9(PyFrame frame, ThreadState threadState) {
        frame.setline(104);
        frame.setline(105);
        PyObject result = frame.getlocal(0).__getattr__("nextLayer");
        frame.f_lasti = -1;
        return result;
    }

    /**
     * One-sided like setPreviousLayer: the given layer's previousLayer is not set here.
     */
    public PyObject setNextLayer$10(PyFrame frame, ThreadState threadState) {
        frame.setline(116);
        frame.setline(117);
        PyObject layer = frame.getlocal(1);
        frame.getlocal(0).__setattr__("nextLayer", layer);
        frame.f_lasti = -1;
        return Py.None;
    }

    /**
     * Creates a generator function, calls it with an iterator over units, and lets tuple drain it.
     * The result has one getOutput value per unit in iteration order; for units [a, b] it is
     * (a.getOutput(), b.getOutput()), and empty units give ().
     */
    public PyObject getOutput$11(PyFrame frame, ThreadState threadState) {
        frame.setline(128);
        frame.setline(129);
        PyObject result = frame.getglobal("tuple").__call__(threadState, new PyFunction(frame.f_globals, Py.EmptyObjects, outputGeneratorCode, (PyObject) null).__call__(threadState, frame.getlocal(0).__getattr__("units").__iter__()));
        frame.f_lasti = -1;
        return result;
    }

    /**
     * Generator body, re-entered once per value requested. f_lasti tells first entry (0) from
     * resumption after a yield (1), and f_savedlocals carries the iterator between entries.
     */
    public PyObject f$12(PyFrame frame, ThreadState threadState) {
        try {
            PyObject units;
            switch (frame.f_lasti) {
                case 1: {
                    // Resumed after a yield: restore the iterator and raise any exception thrown into the generator
                    Object[] saved = frame.f_savedlocals;
                    units = (PyObject) saved[3];
                    Object generatorInput = frame.getGeneratorInput();
                    if (generatorInput instanceof PyException) {
                        throw (Throwable) generatorInput;
                    }
                    break;
                }
                // First entry: local 0 already holds an iterator, and calling __iter__ on an
                // iterator returns that same iterator.
                default:
                    frame.setline(129);
                    units = frame.getlocal(0).__iter__();
                    break;
            }
            frame.setline(129);
            PyObject unit = units.__iternext__();
            // Exhaustion: returning Py.None with f_lasti -1 ends the generator, so tuple stops
            // collecting.
            if ((unit == null)) {
                frame.f_lasti = -1;
                return Py.None;
            }
            frame.setlocal(1, unit);
            frame.setline(129);
            frame.setline(129);
            PyObject value = frame.getlocal(1).__getattr__("getOutput").__call__(threadState);
            // Records the resume point before yielding; on the next entry the case 1 branch
            // restores the iterator from slot 3.
            frame.f_lasti = 1;
            // Only slots 3 and 4 are filled: the iterator and the unit just yielded.
            Object[] saving = new Object[5];
            saving[3] = units;
            saving[4] = unit;
            frame.f_savedlocals = saving;
            return value;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Same shape as getOutput, but each tuple entry is the unit's getBackwardOutput result; empty
     * units give ().
     */
    public PyObject getBackwardOutput$13(PyFrame frame, ThreadState threadState) {
        frame.setline(140);
        frame.setline(141);
        PyObject result = frame.getglobal("tuple").__call__(threadState, new PyFunction(frame.f_globals, Py.EmptyObjects, backwardOutputGeneratorCode, (PyObject) null).__call__(threadState, frame.getlocal(0).__getattr__("units").__iter__()));
        frame.f_lasti = -1;
        return result;
    }

    /**
     * Same resume protocol as f$12, calling getBackwardOutput on each unit.
     */
    public PyObject f$14(PyFrame frame, ThreadState threadState) {
        try {
            PyObject units;
            switch (frame.f_lasti) {
                case 1: {
                    // Resumed after a yield: restore the iterator and raise any exception thrown into the generator
                    Object[] saved = frame.f_savedlocals;
                    units = (PyObject) saved[3];
                    Object generatorInput = frame.getGeneratorInput();
                    if (generatorInput instanceof PyException) {
                        throw (Throwable) generatorInput;
                    }
                    break;
                }
                default:
                    frame.setline(141);
                    units = frame.getlocal(0).__iter__();
                    break;
            }
            frame.setline(141);
            PyObject unit = units.__iternext__();
            if ((unit == null)) {
                frame.f_lasti = -1;
                return Py.None;
            }
            frame.setlocal(1, unit);
            frame.setline(141);
            frame.setline(141);
            // A unit without getBackwardOutput raises AttributeError here, which ends the
            // generator and the tuple call.
            PyObject value = frame.getlocal(1).__getattr__("getBackwardOutput").__call__(threadState);
            frame.f_lasti = 1;
            Object[] saving = new Object[5];
            saving[3] = units;
            saving[4] = unit;
            frame.f_savedlocals = saving;
            return value;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Tuple of each unit's getActualBackwardInputSum result, called on the unit rather than a
     * method of the same name as this one.
     */
    public PyObject getBackwardInputSums$15(PyFrame frame, ThreadState threadState) {
        frame.setline(152);
        frame.setline(153);
        PyObject result = frame.getglobal("tuple").__call__(threadState, new PyFunction(frame.f_globals, Py.EmptyObjects, backwardInputSumsGeneratorCode, (PyObject) null).__call__(threadState, frame.getlocal(0).__getattr__("units").__iter__()));
        frame.f_lasti = -1;
        return result;
    }

    /**
     * Same resume protocol as f$12, yielding getActualBackwardInputSum per unit.
     */
    public PyObject f$16(PyFrame frame, ThreadState threadState) {
        try {
            PyObject units;
            switch (frame.f_lasti) {
                case 1: {
                    // Resumed after a yield: restore the iterator and raise any exception thrown into the generator
                    Object[] saved = frame.f_savedlocals;
                    units = (PyObject) saved[3];
                    Object generatorInput = frame.getGeneratorInput();
                    if (generatorInput instanceof PyException) {
                        throw (Throwable) generatorInput;
                    }
                    break;
                }
                default:
                    frame.setline(153);
                    units = frame.getlocal(0).__iter__();
                    break;
            }
            frame.setline(153);
            PyObject unit = units.__iternext__();
            if ((unit == null)) {
                frame.f_lasti = -1;
                return Py.None;
            }
            frame.setlocal(1, unit);
            frame.setline(153);
            frame.setline(153);
            PyObject value = frame.getlocal(1).__getattr__("getActualBackwardInputSum").__call__(threadState);
            frame.f_lasti = 1;
            Object[] saving = new Object[5];
            saving[3] = units;
            saving[4] = unit;
            frame.f_savedlocals = saving;
            return value;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Tuple of each unit's getActualInputSum result in iteration order; for units [a, b, c] the
     * result has three entries.
     */
    public PyObject getInputSums$17(PyFrame frame, ThreadState threadState) {
        frame.setline(164);
        frame.setline(165);
        PyObject result = frame.getglobal("tuple").__call__(threadState, new PyFunction(frame.f_globals, Py.EmptyObjects, inputSumsGeneratorCode, (PyObject) null).__call__(threadState, frame.getlocal(0).__getattr__("units").__iter__()));
        frame.f_lasti = -1;
        return result;
    }

    /**
     * Same resume protocol as f$12, yielding getActualInputSum per unit.
     */
    public PyObject f$18(PyFrame frame, ThreadState threadState) {
        try {
            PyObject units;
            switch (frame.f_lasti) {
                case 1: {
                    // Resumed after a yield: restore the iterator and raise any exception thrown into the generator
                    Object[] saved = frame.f_savedlocals;
                    units = (PyObject) saved[3];
                    Object generatorInput = frame.getGeneratorInput();
                    if (generatorInput instanceof PyException) {
                        throw (Throwable) generatorInput;
                    }
                    break;
                }
                default:
                    frame.setline(165);
                    units = frame.getlocal(0).__iter__();
                    break;
            }
            frame.setline(165);
            PyObject unit = units.__iternext__();
            if ((unit == null)) {
                frame.f_lasti = -1;
                return Py.None;
            }
            frame.setlocal(1, unit);
            frame.setline(165);
            frame.setline(165);
            PyObject value = frame.getlocal(1).__getattr__("getActualInputSum").__call__(threadState);
            frame.f_lasti = 1;
            Object[] saving = new Object[5];
            saving[3] = units;
            saving[4] = unit;
            frame.f_savedlocals = saving;
            return value;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Calls clear on each unit in order and returns None; if one unit raises, the units before it
     * stay cleared and the rest are not reached.
     */
    public PyObject clear$19(PyFrame frame, ThreadState threadState) {
        frame.setline(176);
        frame.setline(177);
        PyObject units = frame.getlocal(0).__getattr__("units").__iter__();
        PyObject unit;
        do {
            frame.setline(177);
            unit = units.__iternext__();
            if ((unit == null)) {
                break;
            }
            frame.setlocal(1, unit);
            frame.setline(178);
            frame.getlocal(1).__getattr__("clear").__call__(threadState);
        } while (true);
        frame.f_lasti = -1;
        return Py.None;
    }

    /**
     * Delegates to the built-in len on units, so the count matches the units sequence, and a units
     * object without a length raises TypeError.
     */
    public PyObject __len__$20(PyFrame frame, ThreadState threadState) {
        frame.setline(189);
        frame.setline(190);
        PyObject lengthObj = frame.getglobal("len").__call__(threadState, frame.getlocal(0).__getattr__("units"));
        frame.f_lasti = -1;
        return lengthObj;
    }

    /**
     * Indexes units with the argument as given, so negative indices, slices and out-of-range
     * errors follow the units object's own rules; a slice of a list gives a plain list, not a
     * Layer.
     */
    public PyObject __getitem__$21(PyFrame frame, ThreadState threadState) {
        frame.setline(201);
        frame.setline(202);
        PyObject result = frame.getlocal(0).__getattr__("units").__getitem__(frame.getlocal(1));
        frame.f_lasti = -1;
        return result;
    }

    /**
     * Builds the table: interns every docstring and creates each code object with its argument
     * count, local names, name, first source line and function index. Each index must equal the
     * call_function case for its body; for example getSkelCode uses index 3, which reaches
     * getSkel$3.
     */
    public Layer$py(String filename) {
        // Assigned first, because every code object built below passes instance as its function
        // table.
        instance = this;
        getPreviousLayerDoc = PyString.fromInterned("\n            Returns the previous layer\n\n            @author     Alex R Sample\n            @param      void    void\n            @return     object  A Layer object\n        ");
        sourcePath = PyString.fromInterned("/home/devuser/work/workspace/jhepwork/jehep/python/packages/NeuralNet/meldavio/mlp/layer/Layer.py");
        setNextLayerDoc = PyString.fromInterned("\n            Defines the next synapse layer\n\n            @author     Alex R Sample\n            @param      object  layer   The new next SynapseLayer\n            @return     void\n        ");
        getUnitsDoc = PyString.fromInterned("\n            Returns the list of units in this Layer\n\n            @author     Alex R Sample\n            @param      void        void\n            @return     list        The list of units in this Layer\n        ");
        getOutputDoc = PyString.fromInterned("\n            Gets the output from the layer given\n\n            @author     Alex R Sample\n            @param      void    void\n            @return     tuple   The output from this Layer\n        ");
        getSkelDoc = PyString.fromInterned("\n            Returns the dimensions of this layer\n\n            @author     Alex R Sample\n            @param      void    void\n            @return     \n        ");
        getNextLayerDoc = PyString.fromInterned("\n            Returns the next synapse layer\n\n            @author     Alex R Sample\n            @param      void    void\n            @return     object  A SynapseLayer object\n        ");
        initDoc = PyString.fromInterned("\n            Build a Layer\n\n            @author     Alex R Sample\n            @param      list     units   The list of units in this layer\n        ");
        getBackwardOutputDoc = PyString.fromInterned("\n            Gets the backward output from the layer\n\n            @author     Alex R Sample\n            @param      void    void\n            @return     tuple   The backward output from this layer\n        ");
        lenDoc = PyString.fromInterned("\n            Gets the length of units in this layer\n\n            @author     Alex R Sample\n            @param      void        void\n            @return     integer     The number of items in this layer\n        ");
        getItemDoc = PyString.fromInterned("\n            Indexing Layer objects as common lists\n\n            @author     Alex R Sample\n            @param      integer     x   The index\n            @return     object      The neuron in that position\n        ");
        clearDoc = PyString.fromInterned("\n            Clear activations of neurons in this layer\n\n            @author     Alex R Sample\n            @param      void    void\n            @return     void\n        ");
        getInputSumsDoc = PyString.fromInterned("\n            Returns the sum of inputs for each neuron in this layer\n\n            @author     Alex R Sample\n            @param      void    void\n            @return     tuple   The input sums\n        ");
        getBackwardInputSumsDoc = PyString.fromInterned("\n            Returns the sum of backward inputs for each neuron in this layer\n\n            @author     Alex R Sample\n            @param      void    void\n            @return     tuple   The backward input sums\n        ");
        disconnectDoc = PyString.fromInterned("\n            Remove connections between layers\n\n            @author     Alex R Sample\n            @param      void        void\n            @return     void\n        ");
        classDoc = PyString.fromInterned("\n        Abstract class to define a Layer in\n        MLP network\n\n        @author     Alex R Sample\n    ");
        setPreviousLayerDoc = PyString.fromInterned("\n            Defines the previous synapse layer\n\n            @author     Alex R Sample\n            @param      object  layer   The new previous SynapseLayer\n            @return     void\n        ");
        setUnitsDoc = PyString.fromInterned("\n            Defines the units of this layer\n\n            @author     Alex R Sample\n            @param      list    units   The units\n            @return     void\n        ");
        moduleCode = Py.newCode(0, new String[0], filename, "<module>", 0, false, false, instance, 0, null, null, 0, 4096);
        classCode = Py.newCode(0, new String[0], filename, "Layer", 3, false, false, instance, 1, null, null, 0, 4096);
        String[] names = new String[2];
        names[0] = "self";
        names[1] = "units";
        // An argument count of 2 makes self and units both required, since Layer$1 gives no
        // defaults.
        initCode = Py.newCode(2, names, filename, "__init__", 11, false, false, instance, 2, null, null, 0, 4097);
        // The order of the local names sets the frame slots: self at 0, the list-append temporary
        // at 1 and the loop variable at 2, matching getlocal(1) and getlocal(2) in getSkel$3.
        String[] names2 = new String[3];
        names2[0] = "self";
        names2[1] = "_[32_31]";
        names2[2] = "i";
        getSkelCode = Py.newCode(1, names2, filename, "getSkel", 24, false, false, instance, 3, null, null, 0, 4097);
        String[] names3 = new String[1];
        names3[0] = "self";
        getUnitsCode = Py.newCode(1, names3, filename, "getUnits", 36, false, false, instance, 4, null, null, 0, 4097);
        String[] names4 = new String[2];
        names4[0] = "self";
        names4[1] = "units";
        setUnitsCode = Py.newCode(2, names4, filename, "setUnits", 48, false, false, instance, 5, null, null, 0, 4097);
        String[] names5 = new String[1];
        names5[0] = "self";
        getPreviousLayerCode = Py.newCode(1, names5, filename, "getPreviousLayer", 60, false, false, instance, 6, null, null, 0, 4097);
        String[] names6 = new String[2];
        names6[0] = "self";
        names6[1] = "layer";
        setPreviousLayerCode = Py.newCode(2, names6, filename, "setPreviousLayer", 72, false, false, instance, 7, null, null, 0, 4097);
        String[] names7 = new String[1];
        names7[0] = "self";
        disconnectCode = Py.newCode(1, names7, filename, "disconnect", 84, false, false, instance, 8, null, null, 0, 4097);
        String[] names8 = new String[1];
        names8[0] = "self";
        getNextLayerCode = Py.newCode(1, names8, filename, "getNextLayer", 97, false, false, instance, 9, null, null, 0, 4097);
        String[] names9 = new String[2];
        names9[0] = "self";
        names9[1] = "layer";
        setNextLayerCode = Py.newCode(2, names9, filename, "setNextLayer", 109, false, false, instance, 10, null, null, 0, 4097);
        String[] names10 = new String[2];
        // The second name is a local for the generator object; only self counts as an argument.
        names10[0] = "self";
        names10[1] = "_(129_23)";
        getOutputCode = Py.newCode(1, names10, filename, "getOutput", 121, false, false, instance, 11, null, null, 0, 4097);
        String[] names11 = new String[2];
        // Slot 0 of the generator frame receives the iterator passed in by getOutput$11, and slot
        // 1 holds the current unit.
        names11[0] = "_(x)";
        names11[1] = "u";
        outputGeneratorCode = Py.newCode(1, names11, filename, "<genexpr>", 129, false, false, instance, 12, null, null, 0, 4129);
        String[] names12 = new String[2];
        names12[0] = "self";
        names12[1] = "_(141_23)";
        getBackwardOutputCode = Py.newCode(1, names12, filename, "getBackwardOutput", 133, false, false, instance, 13, null, null, 0, 4097);
        String[] names13 = new String[2];
        names13[0] = "_(x)";
        names13[1] = "u";
        backwardOutputGeneratorCode = Py.newCode(1, names13, filename, "<genexpr>", 141, false, false, instance, 14, null, null, 0, 4129);
        String[] names14 = new String[2];
        names14[0] = "self";
        names14[1] = "_(153_23)";
        getBackwardInputSumsCode = Py.newCode(1, names14, filename, "getBackwardInputSums", 145, false, false, instance, 15, null, null, 0, 4097);
        String[] names15 = new String[2];
        names15[0] = "_(x)";
        names15[1] = "u";
        backwardInputSumsGeneratorCode = Py.newCode(1, names15, filename, "<genexpr>", 153, false, false, instance, 16, null, null, 0, 4129);
        String[] names16 = new String[2];
        names16[0] = "self";
        names16[1] = "_(165_23)";
        getInputSumsCode = Py.newCode(1, names16, filename, "getInputSums", 157, false, false, instance, 17, null, null, 0, 4097);
        String[] names17 = new String[2];
        names17[0] = "_(x)";
        names17[1] = "u";
        inputSumsGeneratorCode = Py.newCode(1, names17, filename, "<genexpr>", 165, false, false, instance, 18, null, null, 0, 4129);
        String[] names18 = new String[2];
        names18[0] = "self";
        // Slot 1 holds the unit being cleared, matching setlocal(1) in clear$19.
        names18[1] = "n";
        clearCode = Py.newCode(1, names18, filename, "clear", 169, false, false, instance, 19, null, null, 0, 4097);
        String[] names19 = new String[1];
        names19[0] = "self";
        lenCode = Py.newCode(1, names19, filename, "__len__", 182, false, false, instance, 20, null, null, 0, 4097);
        String[] names20 = new String[2];
        names20[0] = "self";
        // Slot 1 holds the index argument passed to units.__getitem__.
        names20[1] = "x";
        getItemCode = Py.newCode(2, names20, filename, "__getitem__", 194, false, false, instance, 21, null, null, 0, 4097);
    }

    /**
     * Returns the module code object (index 0), whose execution runs f$0.
     */
    public PyCode getMain() {
        return moduleCode;
    }

    /**
     * Runs the module as a program: builds a fresh table, wraps its module code in a simple
     * bootstrap and hands it to Py.runMain with the command-line arguments.
     */
    public static void main(String[] args) throws Exception {
        Py.runMain(CodeLoader.createSimpleBootstrap(new Layer$py("meldavio/mlp/layer/Layer$py").getMain()), args);
    }

    /**
     * Gives the loader a bootstrap that creates this class reflectively through its String
     * filename constructor.
     */
    public static CodeBootstrap getCodeBootstrap() {
        return PyRunnableBootstrap.getFilenameConstructorReflectionBootstrap(Layer$py.class);
    }

    /**
     * Dispatches a code object's function index to its Java body; indices 0 to 21 match the
     * constructor's newCode calls, and any other index returns null.
     */
    public PyObject call_function(int index, PyFrame frame, ThreadState threadState) {
        switch (index) {
            case 0:
                return this.f$0(frame, threadState);
            case 1:
                return this.Layer$1(frame, threadState);
            case 2:
                return this.__init__$2(frame, threadState);
            case 3:
                return this.getSkel$3(frame, threadState);
            case 4:
                return this.getUnits$4(frame, threadState);
            case 5:
                return this.setUnits$5(frame, threadState);
            case 6:
                return this.getPreviousLayer$6(frame, threadState);
            case 7:
                return this.setPreviousLayer$7(frame, threadState);
            case 8:
                return this.disconnect$8(frame, threadState);
            case 9:
                return this.getNextLayer$9(frame, threadState);
            case 10:
                return this.setNextLayer$10(frame, threadState);
            case 11:
                return this.getOutput$11(frame, threadState);
            case 12:
                return this.f$12(frame, threadState);
            case 13:
                return this.getBackwardOutput$13(frame, threadState);
            case 14:
                return this.f$14(frame, threadState);
            case 15:
                return this.getBackwardInputSums$15(frame, threadState);
            case 16:
                return this.f$16(frame, threadState);
            case 17:
                return this.getInputSums$17(frame, threadState);
            case 18:
                return this.f$18(frame, threadState);
            case 19:
                return this.clear$19(frame, threadState);
            case 20:
                return this.__len__$20(frame, threadState);
            case 21:
                return this.__getitem__$21(frame, threadState);
            default:
                return null;
        }
    }

    // Rethrows any throwable unchanged without declaring it as checked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the throwable is thrown unchanged; callers write
        // throw rethrow(...) so Java sees that the catch block cannot complete normally.
        throw (T) thrown;
    }
}
