/*
 * Defines, on the Jython runtime, a Python class SynapseLayer whose instances link an input layer
 * to an output layer through a matrix of Synapse objects, with one row per output unit and one
 * column per input unit. The constructor builds every string constant and code object, and
 * call_function maps each code object's index to the Java method that holds its body. Running the
 * module imports Synapse and creates the class, whose body binds each method; __init__ stores both
 * layers and fills the matrix through _SynapseLayer__connectLayers. Later calls read or write
 * weights as rows of bias then weights, push activations forward or backward, or clear every
 * synapse.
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
import org.python.core.PyInteger;
import org.python.core.PyList;
import org.python.core.PyObject;
import org.python.core.PyRunnable;
import org.python.core.PyRunnableBootstrap;
import org.python.core.PyString;
import org.python.core.PyTuple;
import org.python.core.ThreadState;
import org.python.core.imp;

/**
 * Holds the body of each Python function in this module as a Java method; the runtime calls
 * call_function with a code index to run one of them in a frame it has already prepared.
 */
@APIVersion(23)
@MTime(1238861856000L)
public class SynapseLayer$py extends PyFunctionTable implements PyRunnable {
    /**
     * Set by the constructor to the instance just built; each code object is created with it as
     * its function table, so call_function runs on this instance.
     */
    static SynapseLayer$py self;
    static PyString CLEAR_DOC;
    static PyString DIMENSION_MISMATCH_FORMAT; // ("Dimension missmatch in setConnectionsWeights! %s | %s")
    static PyString DIMENSION_MISMATCH_MSG; // ("Dimension missmatch in setConnectionsWeights!")
    /**
     * These doc strings are attached to the class and its functions when classBody and runModule
     * build them; no logic reads them.
     */
    static PyString GET_CONNECTIONS_MATRIX_DOC;
    static PyString SET_CONNECTIONS_WEIGHTS_DOC;
    static PyString GET_CONNECTIONS_WEIGHTS_DOC;
    static PyString CONNECT_UNITS_DOC;
    static PyString GET_INPUT_LAYER_DOC;
    static PyString SOURCE_FILE;
    static PyString SEND_BACKWARD_DOC;
    static PyString SEND_FORWARD_DOC;
    static PyString INIT_DOC;
    static PyString GET_OUTPUT_LAYER_DOC;
    static PyString CONNECT_LAYERS_DOC;
    static PyInteger ONE; // (1)
    static PyInteger ZERO; // (0)
    static PyString CLASS_DOC;
    /**
     * One code object per Python function body, all assigned in the constructor; each records its
     * argument count, its local names and the index that call_function switches on, so all of them
     * stay null until an instance exists.
     */
    static PyCode moduleCode;
    static PyCode classBodyCode;
    static PyCode initCode;
    static PyCode getConnectionsMatrixCode;
    static PyCode setConnectionsWeightsCode;
    static PyCode getConnectionsWeightsCode;
    /**
     * Generator body that getConnectionsWeights drains one row at a time; the two clear generators
     * below work the same way for clear.
     */
    static PyCode connectionsWeightsGeneratorCode;
    static PyCode connectUnitsCode;
    static PyCode connectLayersCode;
    static PyCode getInputLayerCode;
    static PyCode getOutputLayerCode;
    static PyCode sendForwardCode;
    static PyCode sendBackwardCode;
    static PyCode clearCode;
    static PyCode clearOuterGeneratorCode;
    static PyCode clearInnerGeneratorCode;

    /**
     * Module body, run at index 0: imports Synapse from meldavio.mlp into the module namespace,
     * then creates SynapseLayer with object as its only base and classBodyCode as its body.
     */
    public PyObject runModule(PyFrame frame, ThreadState state) {
        frame.setline(1);
        String[] importNames = new String[]{"Synapse"};
        PyObject[] imported = imp.importFrom("meldavio.mlp", importNames, frame, -1);
        PyObject synapse = imported[0];
        frame.setlocal("Synapse", synapse);
        frame.setline(3);
        PyObject[] bases = new PyObject[]{frame.getname("object")};
        PyObject synapseLayerClass = Py.makeClass("SynapseLayer", bases, classBodyCode, CLASS_DOC);
        frame.setlocal("SynapseLayer", synapseLayerClass);
        // Clears the temporary base array once makeClass has used it.
        Arrays.fill(bases, null);
        // Setting f_lasti to -1 marks this frame as finished before it returns.
        frame.f_lasti = -1;
        return Py.None;
    }

    /**
     * Class body, run by makeClass: creates one PyFunction per method, all sharing the module
     * globals and none taking default arguments, and returns the local namespace, which becomes
     * the class dictionary.
     */
    public PyObject classBody(PyFrame frame, ThreadState state) {
        frame.setlocal("__module__", frame.getname("__name__"));
        frame.setline(12);
        frame.setline(14);
        PyObject[] defaults = Py.EmptyObjects;
        PyFunction __init__ = new PyFunction(frame.f_globals, defaults, initCode, INIT_DOC);
        frame.setlocal("__init__", __init__);
        frame.setline(29);
        defaults = Py.EmptyObjects;
        PyFunction getConnectionsMatrix = new PyFunction(frame.f_globals, defaults, getConnectionsMatrixCode, GET_CONNECTIONS_MATRIX_DOC);
        frame.setlocal("getConnectionsMatrix", getConnectionsMatrix);
        frame.setline(41);
        defaults = Py.EmptyObjects;
        PyFunction setConnectionsWeights = new PyFunction(frame.f_globals, defaults, setConnectionsWeightsCode, SET_CONNECTIONS_WEIGHTS_DOC);
        frame.setlocal("setConnectionsWeights", setConnectionsWeights);
        frame.setline(66);
        defaults = Py.EmptyObjects;
        PyFunction getConnectionsWeights = new PyFunction(frame.f_globals, defaults, getConnectionsWeightsCode, GET_CONNECTIONS_WEIGHTS_DOC);
        frame.setlocal("getConnectionsWeights", getConnectionsWeights);
        frame.setline(78);
        defaults = Py.EmptyObjects;
        // initMethod and connectLayersMethod look these two helpers up on the instance by the
        // exact _SynapseLayer__ names bound here, so a rename here must be made there too.
        PyFunction _SynapseLayer__connectUnits = new PyFunction(frame.f_globals, defaults, connectUnitsCode, CONNECT_UNITS_DOC);
        frame.setlocal("_SynapseLayer__connectUnits", _SynapseLayer__connectUnits);
        frame.setline(91);
        defaults = Py.EmptyObjects;
        PyFunction _SynapseLayer__connectLayers = new PyFunction(frame.f_globals, defaults, connectLayersCode, CONNECT_LAYERS_DOC);
        frame.setlocal("_SynapseLayer__connectLayers", _SynapseLayer__connectLayers);
        frame.setline(115);
        defaults = Py.EmptyObjects;
        PyFunction getInputLayer = new PyFunction(frame.f_globals, defaults, getInputLayerCode, GET_INPUT_LAYER_DOC);
        frame.setlocal("getInputLayer", getInputLayer);
        frame.setline(127);
        defaults = Py.EmptyObjects;
        PyFunction getOutputLayer = new PyFunction(frame.f_globals, defaults, getOutputLayerCode, GET_OUTPUT_LAYER_DOC);
        frame.setlocal("getOutputLayer", getOutputLayer);
        frame.setline(139);
        defaults = Py.EmptyObjects;
        PyFunction sendForward = new PyFunction(frame.f_globals, defaults, sendForwardCode, SEND_FORWARD_DOC);
        frame.setlocal("sendForward", sendForward);
        frame.setline(158);
        defaults = Py.EmptyObjects;
        PyFunction sendBackward = new PyFunction(frame.f_globals, defaults, sendBackwardCode, SEND_BACKWARD_DOC);
        frame.setlocal("sendBackward", sendBackward);
        frame.setline(176);
        defaults = Py.EmptyObjects;
        PyFunction clear = new PyFunction(frame.f_globals, defaults, clearCode, CLEAR_DOC);
        frame.setlocal("clear", clear);
        return frame.getf_locals();
    }

    /**
     * __init__(self, inputLayer, outputLayer); locals 0 to 2 follow the varNames order given to
     * initCode. It stores both layers, starts an empty connectionsMatrix, and then wires the
     * layers through _SynapseLayer__connectLayers.
     */
    public PyObject initMethod(PyFrame frame, ThreadState state) {
        frame.setline(21);
        frame.setline(22);
        PyObject value = frame.getlocal(1);
        frame.getlocal(0).__setattr__("inputLayer", value);
        frame.setline(23);
        value = frame.getlocal(2);
        frame.getlocal(0).__setattr__("outputLayer", value);
        frame.setline(24);
        PyObject[] items = Py.EmptyObjects;
        PyList emptyList = new PyList(items);
        Arrays.fill(items, null);
        frame.getlocal(0).__setattr__("connectionsMatrix", emptyList);
        frame.setline(25);
        // Runs last because connectLayers reads inputLayer and outputLayer from the instance; it
        // also replaces the empty list set just above with a new one.
        frame.getlocal(0).__getattr__("_SynapseLayer__connectLayers").__call__(state);
        frame.f_lasti = -1;
        return Py.None;
    }

    /**
     * Returns the stored list of rows itself, so a caller that changes it changes the synapses
     * this layer uses.
     */
    public PyObject getConnectionsMatrixMethod(PyFrame frame, ThreadState state) {
        frame.setline(36);
        frame.setline(37);
        PyObject matrix = frame.getlocal(0).__getattr__("connectionsMatrix");
        frame.f_lasti = -1;
        return matrix;
    }

    /**
     * setConnectionsWeights(self, newWeights): expects one row per output unit, each row holding a
     * bias followed by one weight per input unit, the same layout getConnectionsWeights returns.
     * Locals 2 to 6 are matrix, line, lineWeights, syn and synWeight in that order.
     */
    public PyObject setConnectionsWeightsMethod(PyFrame frame, ThreadState state) {
        frame.setline(48);
        frame.setline(49);
        PyObject matrix = frame.getlocal(0).__getattr__("connectionsMatrix");
        frame.setlocal(2, matrix);
        frame.setline(50);
        PyObject check;
        // Both size checks run only while __debug__ is true; when it is false, zip below stops at
        // the shorter of matrix and newWeights, so extra rows are left untouched or extra weights
        // go unused.
        if (frame.getglobal("__debug__").__nonzero__()) {
            check = frame.getglobal("len").__call__(state, frame.getlocal(2))._eq(frame.getglobal("len").__call__(state, frame.getlocal(1)));
            if (!check.__nonzero__()) {
                PyObject format = DIMENSION_MISMATCH_FORMAT;
                // The message reports the matrix row count first and the supplied row count
                // second, e.g. "… 3 | 2" for three output units given two rows.
                PyObject[] sizes = new PyObject[]{frame.getglobal("len").__call__(state, frame.getlocal(2)), frame.getglobal("len").__call__(state, frame.getlocal(1))};
                PyTuple sizesTuple = new PyTuple(sizes);
                Arrays.fill(sizes, null);
                PyObject message = format._mod(sizesTuple);
                throw Py.makeException(Py.AssertionError, message);
            }
        }

        frame.setline(52);
        // Pairs each synapse row with a weight row by position, so row o of newWeights goes to
        // output unit o.
        PyObject rows = frame.getglobal("zip").__call__(state, frame.getlocal(2), frame.getlocal(1)).__iter__();

        while(true) {
            frame.setline(52);
            PyObject rowPair = rows.__iternext__();
            PyObject[] unpacked;
            if (rowPair == null) {
                frame.f_lasti = -1;
                return Py.None;
            }

            // Each zipped item must unpack into exactly two parts, the synapse row and its weight
            // row.
            unpacked = Py.unpackSequence(rowPair, 2);
            frame.setlocal(3, unpacked[0]);
            frame.setlocal(4, unpacked[1]);
            frame.setline(53);
            if (frame.getglobal("__debug__").__nonzero__()) {
                // Each weight row must hold one more entry than its synapse row; for two input
                // units, (0.5, 0.1, -0.2) passes and (0.1, -0.2) fails.
                check = frame.getglobal("len").__call__(state, frame.getlocal(3))._eq(frame.getglobal("len").__call__(state, frame.getlocal(4))._sub(ONE));
                if (!check.__nonzero__()) {
                    PyString message = DIMENSION_MISMATCH_MSG;
                    throw Py.makeException(Py.AssertionError, message);
                }
            }

            // The first weight of each line is the bias of the output neuron
            frame.setline(56);
            // The bias is reached through the row's first synapse, so each row needs at least one
            // synapse; every synapse in a row was built with that row's output unit.
            frame.getlocal(3).__getitem__(ZERO).__getattr__("getOutputNeuron").__call__(state).__getattr__("setBias").__call__(state, frame.getlocal(4).__getitem__(ZERO));
            frame.setline(57);
            // Drops the bias so positions line up with synapses: (0.5, 0.1, -0.2) becomes (0.1,
            // -0.2), giving the synapse from input 0 weight 0.1 and the one from input 1 weight
            // -0.2.
            PyObject synapseWeights = frame.getlocal(4).__getslice__(ONE, null, null);
            frame.setlocal(4, synapseWeights);
            frame.setline(60);
            PyObject pairs = frame.getglobal("zip").__call__(state, frame.getlocal(3), frame.getlocal(4)).__iter__();

            while(true) {
                frame.setline(60);
                PyObject pair = pairs.__iternext__();
                if (pair == null) {
                    break;
                }

                unpacked = Py.unpackSequence(pair, 2);
                frame.setlocal(5, unpacked[0]);
                frame.setlocal(6, unpacked[1]);
                frame.setline(61);
                // Weights are applied in column order, so weight k after the bias is set on the
                // synapse from input unit k.
                frame.getlocal(5).__getattr__("setWeight").__call__(state, frame.getlocal(6));
            }
        }
    }

    /**
     * Returns a tuple of row tuples, where row o is the bias of output unit o followed by the
     * weight of each synapse in column order, which is the layout setConnectionsWeights accepts.
     * The rows come from connectionsWeightsGenerator, which tuple drains to the end.
     */
    public PyObject getConnectionsWeightsMethod(PyFrame frame, ThreadState state) {
        frame.setline(73);
        frame.setline(74);
        PyObject tupleType = frame.getglobal("tuple");
        frame.setline(74);
        PyObject[] defaults = Py.EmptyObjects;
        PyFunction generatorFunction = new PyFunction(frame.f_globals, defaults, connectionsWeightsGeneratorCode);
        // The matrix iterator is made here and passed as the generator's only argument, which
        // becomes its local 0.
        PyObject generator = generatorFunction.__call__(state, frame.getlocal(0).__getattr__("connectionsMatrix").__iter__());
        Arrays.fill(defaults, null);
        PyObject weights = tupleType.__call__(state, generator);
        frame.f_lasti = -1;
        return weights;
    }

    /**
     * Generator over matrix rows: each call either starts fresh or, when f_lasti is 1, resumes,
     * and it yields one tuple for the next row. Between yields the row iterator is kept in
     * f_savedlocals slot 3, the only slot read back on resume.
     */
    public PyObject connectionsWeightsGenerator(PyFrame frame, ThreadState state) {
        PyObject rows;
        switch (frame.f_lasti) {
            case 1:
                // Resuming after a yield: restore the iterator and rethrow anything thrown into the generator
                rows = (PyObject)frame.f_savedlocals[3];
                Object input = frame.getGeneratorInput();
                if (input instanceof PyException) {
                    throw (PyException)input;
                } else {
                    break;
                }
            default:
                frame.setline(74);
                rows = frame.getlocal(0).__iter__();
        }

        frame.setline(74);
        PyObject row = rows.__iternext__();
        if (row != null) {
            frame.setlocal(1, row);
            frame.setline(74);
            frame.setline(74);
            PyObject tupleType = frame.getglobal("tuple");
            // Reads the bias through the row's first synapse, so each row needs at least one
            // synapse.
            PyObject bias = frame.getlocal(1).__getitem__(ZERO).__getattr__("getOutputNeuron").__call__(state).__getattr__("getBias").__call__(state);
            PyObject[] items = new PyObject[]{bias};
            PyList biasList = new PyList(items);
            Arrays.fill(items, null);
            PyList weightList = new PyList();
            // Local 2 holds the bound append of a fresh list that collects each synapse's
            // getWeight result in column order; it is deleted once the row is done.
            frame.setlocal(2, weightList.__getattr__("append"));
            frame.setline(74);
            PyObject synapses = frame.getlocal(1).__iter__();

            while(true) {
                frame.setline(74);
                PyObject synapse = synapses.__iternext__();
                if (synapse == null) {
                    frame.setline(74);
                    frame.dellocal(2);
                    // Joins [bias] with the weights, e.g. [0.5] + [0.1, -0.2] gives (0.5, 0.1,
                    // -0.2).
                    PyObject rowWeights = tupleType.__call__(state, biasList._add(weightList));
                    // f_lasti 1 sends the next call down the resume branch, and saving rows keeps
                    // the position in the matrix across the yield.
                    frame.f_lasti = 1;
                    Object[] saved = new Object[7];
                    saved[3] = rows;
                    saved[4] = row;
                    frame.f_savedlocals = saved;
                    return rowWeights;
                }

                frame.setlocal(3, synapse);
                frame.setline(74);
                frame.getlocal(2).__call__(state, frame.getlocal(3).__getattr__("getWeight").__call__(state));
            }
        } else {
            // Reached once every row has been yielded; returning with f_lasti -1 ends the
            // generator instead of resuming it again.
            frame.f_lasti = -1;
            return Py.None;
        }
    }

    /**
     * Builds one Synapse from the module-level Synapse name, passing the input unit first and the
     * output unit second; connectLayers relies on that argument order.
     */
    public PyObject connectUnitsMethod(PyFrame frame, ThreadState state) {
        frame.setline(86);
        frame.setline(87);
        PyObject synapse = frame.getglobal("Synapse").__call__(state, frame.getlocal(1), frame.getlocal(2));
        frame.f_lasti = -1;
        return synapse;
    }

    /**
     * Rebuilds connectionsMatrix from scratch, so calling it again discards any existing synapses
     * and their weights. It first registers this object as the input layer's next layer and the
     * output layer's previous layer. Then, for each output index o, it appends a new row and fills
     * it with one synapse per input index i, so matrix[o][i] joins input unit i to output unit o.
     */
    public PyObject connectLayersMethod(PyFrame frame, ThreadState state) {
        frame.setline(98);
        frame.setline(99);
        PyObject[] items = Py.EmptyObjects;
        PyList emptyList = new PyList(items);
        Arrays.fill(items, null);
        frame.getlocal(0).__setattr__("connectionsMatrix", emptyList);
        frame.setline(100);
        frame.getlocal(0).__getattr__("inputLayer").__getattr__("setNextLayer").__call__(state, frame.getlocal(0));
        frame.setline(101);
        frame.getlocal(0).__getattr__("outputLayer").__getattr__("setPreviousLayer").__call__(state, frame.getlocal(0));
        frame.setline(104);
        // Sizes come from len of each layer and units from indexing it, so both layers must
        // support len and integer indexing; with two inputs and three outputs the result is three
        // rows of two synapses.
        PyObject outputIndexes = frame.getglobal("range").__call__(state, frame.getglobal("len").__call__(state, frame.getlocal(0).__getattr__("outputLayer"))).__iter__();

        while(true) {
            frame.setline(104);
            PyObject outputIndex = outputIndexes.__iternext__();
            if (outputIndex == null) {
                frame.f_lasti = -1;
                return Py.None;
            }

            frame.setlocal(1, outputIndex);
            frame.setline(105);
            PyObject append = frame.getlocal(0).__getattr__("connectionsMatrix").__getattr__("append");
            PyObject[] rowItems = Py.EmptyObjects;
            PyList row = new PyList(rowItems);
            Arrays.fill(rowItems, null);
            append.__call__(state, row);
            frame.setline(106);
            // The output unit is fetched once per row and reused for every synapse in that row.
            frame.setlocal(2, frame.getlocal(0).__getattr__("outputLayer").__getitem__(frame.getlocal(1)));
            frame.setline(108);
            PyObject inputIndexes = frame.getglobal("range").__call__(state, frame.getglobal("len").__call__(state, frame.getlocal(0).__getattr__("inputLayer"))).__iter__();

            while(true) {
                frame.setline(108);
                PyObject inputIndex = inputIndexes.__iternext__();
                if (inputIndex == null) {
                    break;
                }

                frame.setlocal(3, inputIndex);
                frame.setline(109);
                frame.setlocal(4, frame.getlocal(0).__getattr__("inputLayer").__getitem__(frame.getlocal(3)));
                frame.setline(110);
                frame.setlocal(5, frame.getlocal(0).__getattr__("_SynapseLayer__connectUnits").__call__(state, frame.getlocal(4), frame.getlocal(2)));
                frame.setline(111);
                // Appends to the row at index o, which is the row just added, because rows are
                // appended in index order starting from an empty list.
                frame.getlocal(0).__getattr__("connectionsMatrix").__getitem__(frame.getlocal(1)).__getattr__("append").__call__(state, frame.getlocal(5));
            }
        }
    }

    /**
     * Returns the layer stored by __init__, whose units feed the columns of the matrix.
     */
    public PyObject getInputLayerMethod(PyFrame frame, ThreadState state) {
        frame.setline(122);
        frame.setline(123);
        PyObject inputLayer = frame.getlocal(0).__getattr__("inputLayer");
        frame.f_lasti = -1;
        return inputLayer;
    }

    /**
     * Returns the layer stored by __init__, whose units receive the rows of the matrix.
     */
    public PyObject getOutputLayerMethod(PyFrame frame, ThreadState state) {
        frame.setline(134);
        frame.setline(135);
        PyObject outputLayer = frame.getlocal(0).__getattr__("outputLayer");
        frame.f_lasti = -1;
        return outputLayer;
    }

    /**
     * Activates every synapse, row by row, before activating any output unit, so each output unit
     * runs only after all synapses in the layer have run. For two inputs and three outputs that is
     * six synapse activations followed by three unit activations; local 3 holds the current unit.
     */
    public PyObject sendForwardMethod(PyFrame frame, ThreadState state) {
        frame.setline(147);
        frame.setline(149);
        PyObject outputIndexes = frame.getglobal("range").__call__(state, frame.getglobal("len").__call__(state, frame.getlocal(0).__getattr__("outputLayer"))).__iter__();

        while(true) {
            frame.setline(149);
            PyObject outputIndex = outputIndexes.__iternext__();
            if (outputIndex == null) {
                frame.setline(153);
                PyObject units = frame.getlocal(0).__getattr__("outputLayer").__iter__();

                while(true) {
                    frame.setline(153);
                    PyObject unit = units.__iternext__();
                    if (unit == null) {
                        frame.f_lasti = -1;
                        return Py.None;
                    }

                    frame.setlocal(3, unit);
                    frame.setline(154);
                    frame.getlocal(3).__getattr__("activate").__call__(state);
                }
            }

            frame.setlocal(1, outputIndex);
            frame.setline(150);
            // Indexes come from the layer lengths rather than the matrix, so the matrix must still
            // match both layer sizes, as connectLayers leaves it.
            PyObject inputIndexes = frame.getglobal("range").__call__(state, frame.getglobal("len").__call__(state, frame.getlocal(0).__getattr__("inputLayer"))).__iter__();

            while(true) {
                frame.setline(150);
                PyObject inputIndex = inputIndexes.__iternext__();
                if (inputIndex == null) {
                    break;
                }

                frame.setlocal(2, inputIndex);
                frame.setline(151);
                frame.getlocal(0).__getattr__("connectionsMatrix").__getitem__(frame.getlocal(1)).__getitem__(frame.getlocal(2)).__getattr__("activate").__call__(state);
            }
        }
    }

    /**
     * Same traversal as sendForward, output row by output row, but it calls backwardActivate on
     * every synapse first and then on each unit of the input layer instead of the output layer.
     */
    public PyObject sendBackwardMethod(PyFrame frame, ThreadState state) {
        frame.setline(165);
        frame.setline(166);
        PyObject outputIndexes = frame.getglobal("range").__call__(state, frame.getglobal("len").__call__(state, frame.getlocal(0).__getattr__("outputLayer"))).__iter__();

        while(true) {
            frame.setline(166);
            PyObject outputIndex = outputIndexes.__iternext__();
            if (outputIndex == null) {
                frame.setline(169);
                PyObject units = frame.getlocal(0).__getattr__("inputLayer").__iter__();

                while(true) {
                    frame.setline(169);
                    PyObject unit = units.__iternext__();
                    if (unit == null) {
                        frame.f_lasti = -1;
                        return Py.None;
                    }

                    frame.setlocal(3, unit);
                    frame.setline(170);
                    frame.getlocal(3).__getattr__("backwardActivate").__call__(state);
                }
            }

            frame.setlocal(1, outputIndex);
            frame.setline(167);
            PyObject inputIndexes = frame.getglobal("range").__call__(state, frame.getglobal("len").__call__(state, frame.getlocal(0).__getattr__("inputLayer"))).__iter__();

            while(true) {
                frame.setline(167);
                PyObject inputIndex = inputIndexes.__iternext__();
                if (inputIndex == null) {
                    break;
                }

                frame.setlocal(2, inputIndex);
                frame.setline(168);
                frame.getlocal(0).__getattr__("connectionsMatrix").__getitem__(frame.getlocal(1)).__getitem__(frame.getlocal(2)).__getattr__("backwardActivate").__call__(state);
            }
        }
    }

    /**
     * Calls clear on every synapse, row by row, through two nested generators. Wrapping each
     * generator in tuple makes it run to the end; the generators act only when iterated, so
     * without tuple no synapse would be cleared. The collected results are discarded and the
     * method returns None.
     */
    public PyObject clearMethod(PyFrame frame, ThreadState state) {
        frame.setline(183);
        frame.setline(184);
        PyObject tupleType = frame.getglobal("tuple");
        frame.setline(184);
        PyObject[] defaults = Py.EmptyObjects;
        PyFunction generatorFunction = new PyFunction(frame.f_globals, defaults, clearOuterGeneratorCode);
        PyObject generator = generatorFunction.__call__(state, frame.getlocal(0).__getattr__("connectionsMatrix").__iter__());
        Arrays.fill(defaults, null);
        tupleType.__call__(state, generator);
        frame.f_lasti = -1;
        return Py.None;
    }

    /**
     * Outer generator: each call takes the next row, clears it fully by draining
     * clearInnerGenerator into a tuple, and yields that tuple; the row iterator waits in saved
     * slot 3 between calls.
     */
    public PyObject clearOuterGenerator(PyFrame frame, ThreadState state) {
        PyObject rows;
        switch (frame.f_lasti) {
            case 1:
                // Resuming after a yield: restore the iterator and rethrow anything thrown into the generator
                rows = (PyObject)frame.f_savedlocals[3];
                Object input = frame.getGeneratorInput();
                if (input instanceof PyException) {
                    throw (PyException)input;
                }

                break;
            default:
                frame.setline(184);
                rows = frame.getlocal(0).__iter__();
        }

        frame.setline(184);
        PyObject row = rows.__iternext__();
        if (row != null) {
            frame.setlocal(1, row);
            frame.setline(184);
            frame.setline(184);
            PyObject tupleType = frame.getglobal("tuple");
            frame.setline(184);
            PyObject[] defaults = Py.EmptyObjects;
            // A new inner generator is built for each row, over that row's own iterator.
            PyFunction generatorFunction = new PyFunction(frame.f_globals, defaults, clearInnerGeneratorCode);
            PyObject generator = generatorFunction.__call__(state, frame.getlocal(1).__iter__());
            Arrays.fill(defaults, null);
            PyObject cleared = tupleType.__call__(state, generator);
            frame.f_lasti = 1;
            Object[] saved = new Object[7];
            saved[3] = rows;
            saved[4] = row;
            frame.f_savedlocals = saved;
            return cleared;
        } else {
            frame.f_lasti = -1;
            return Py.None;
        }
    }

    /**
     * Inner generator: each call invokes clear on the next synapse of the row and yields its
     * result, and it ends with f_lasti -1 once the row is used up.
     */
    public PyObject clearInnerGenerator(PyFrame frame, ThreadState state) {
        PyObject synapses;
        switch (frame.f_lasti) {
            case 1:
                // Resuming after a yield: restore the iterator and rethrow anything thrown into the generator
                synapses = (PyObject)frame.f_savedlocals[3];
                Object input = frame.getGeneratorInput();
                if (input instanceof PyException) {
                    throw (PyException)input;
                }

                break;
            default:
                frame.setline(184);
                synapses = frame.getlocal(0).__iter__();
        }

        frame.setline(184);
        PyObject synapse = synapses.__iternext__();
        if (synapse != null) {
            frame.setlocal(1, synapse);
            frame.setline(184);
            frame.setline(184);
            PyObject result = frame.getlocal(1).__getattr__("clear").__call__(state);
            frame.f_lasti = 1;
            Object[] saved = new Object[5];
            saved[3] = synapses;
            saved[4] = synapse;
            frame.f_savedlocals = saved;
            return result;
        } else {
            frame.f_lasti = -1;
            return Py.None;
        }
    }

    /**
     * Fills every static constant and code object; runModule, classBody and call_function all
     * depend on them, so an instance must be built before any of those run. Each Py.newCode
     * receives the argument count, the local names whose order fixes the getlocal indexes, the
     * function name, and the index that call_function maps to its method.
     */
    public SynapseLayer$py(String filename) {
        // Assigned first so that each code object below records this instance as its table.
        self = this;
        GET_CONNECTIONS_MATRIX_DOC = PyString.fromInterned("\n            Returns the matrix of Synapses in this Layer\n\n            @author     Alex Sample\n            @param      void    void\n            @param      tuple   The list of lists of Synapse objects\n        ");
        GET_CONNECTIONS_WEIGHTS_DOC = PyString.fromInterned("\n            Get the connections weights matrix\n\n            @author     Alex Sample\n            @param      void    void\n            @return     tuple   The connection matrix\n        ");
        DIMENSION_MISMATCH_MSG = PyString.fromInterned("Dimension missmatch in setConnectionsWeights!");
        CLEAR_DOC = PyString.fromInterned("\n            Clear all activations for synapses in this layer\n\n            @author     Alex Sample\n            @param      void    void\n            @return     void\n        ");
        SET_CONNECTIONS_WEIGHTS_DOC = PyString.fromInterned("\n            Defines the connections weights\n\n            @author     Alex Sample\n            @param      tuple   newWeights      The matrix of new weights\n            @return     void\n        ");
        DIMENSION_MISMATCH_FORMAT = PyString.fromInterned("Dimension missmatch in setConnectionsWeights! %s | %s");
        CONNECT_UNITS_DOC = PyString.fromInterned("\n            Build a Synapse connection between two neurons\n\n            @author     Alex Sample\n            @param      object  unitIn      The input neuron\n            @param      object  unitOut     The output neuron\n            @return     object  A Synapse object between both units\n        ");
        GET_INPUT_LAYER_DOC = PyString.fromInterned("\n            Returns the input layer for this SynapseLayer\n\n            @author     Alex Sample\n            @param      void    void\n            @return     object  The Layer object connected to this SynapseLayer\n        ");
        SOURCE_FILE = PyString.fromInterned("/home/builder/work/workspace/jhepwork/jehep/python/packages/NeuralNet/meldavio/mlp/layer/SynapseLayer.py");
        SEND_BACKWARD_DOC = PyString.fromInterned("\n            Backpropagate values from output to input Layer\n\n            @author     Alex Sample\n            @param      void    void\n            @return     void\n        ");
        SEND_FORWARD_DOC = PyString.fromInterned("\n            Get the output from self.inputLayer and feedforward the \n            self.outputLayer, making it active\n\n            @author     Alex Sample\n            @param      void    void\n            @return     void\n        ");
        INIT_DOC = PyString.fromInterned("\n            Build a synapse layer with it's matrix of weights\n\n            @author     Alex Sample\n            @param      object      inputLayer      The input layer\n            @param      object      outputLayer     The destination layer\n        ");
        GET_OUTPUT_LAYER_DOC = PyString.fromInterned("\n            Returns the output layer for this SynapseLayer\n\n            @author     Alex Sample\n            @param      void    void\n            @return     object  The Layer object connected to this SynapseLayer\n        ");
        CONNECT_LAYERS_DOC = PyString.fromInterned("\n            Connect the units in each layer\n\n            @author     Alex Sample\n            @param      void        void\n            @return     void\n        ");
        ONE = Py.newInteger(1);
        ZERO = Py.newInteger(0);
        CLASS_DOC = PyString.fromInterned("\n        A synapse layer between two neuron layers\n\n        This object holds the references to both layers\n        and a matrix of synapses that owns the\n        weigths between each neuron connection\n\n        @author     Alex Sample\n    ");
        String[] varNames = new String[0];
        moduleCode = Py.newCode(0, varNames, filename, "<module>", 0, false, false, self, 0, null, null, 0, 4096);
        varNames = new String[0];
        classBodyCode = Py.newCode(0, varNames, filename, "SynapseLayer", 3, false, false, self, 1, null, null, 0, 4096);
        varNames = new String[]{"self", "inputLayer", "outputLayer"};
        // initCode takes three arguments and index 2, which call_function sends to initMethod.
        initCode = Py.newCode(3, varNames, filename, "__init__", 14, false, false, self, 2, null, null, 0, 4097);
        varNames = new String[]{"self"};
        getConnectionsMatrixCode = Py.newCode(1, varNames, filename, "getConnectionsMatrix", 29, false, false, self, 3, null, null, 0, 4097);
        varNames = new String[]{"self", "newWeights", "matrix", "line", "lineWeights", "syn", "synWeight"};
        setConnectionsWeightsCode = Py.newCode(2, varNames, filename, "setConnectionsWeights", 41, false, false, self, 4, null, null, 0, 4097);
        varNames = new String[]{"self", "_(74_21)"};
        getConnectionsWeightsCode = Py.newCode(1, varNames, filename, "getConnectionsWeights", 66, false, false, self, 5, null, null, 0, 4097);
        varNames = new String[]{"_(x)", "x", "_[74_65]", "y"};
        // Each generator code takes one argument, the iterator its caller creates, and its name
        // list reserves slots for the loop variables and temporaries used inside.
        connectionsWeightsGeneratorCode = Py.newCode(1, varNames, filename, "<genexpr>", 74, false, false, self, 6, null, null, 0, 4129);
        varNames = new String[]{"self", "unitIn", "unitOut"};
        connectUnitsCode = Py.newCode(3, varNames, filename, "_SynapseLayer__connectUnits", 78, false, false, self, 7, null, null, 0, 4097);
        varNames = new String[]{"self", "o", "outUnit", "i", "inUnit", "synapse"};
        connectLayersCode = Py.newCode(1, varNames, filename, "_SynapseLayer__connectLayers", 91, false, false, self, 8, null, null, 0, 4097);
        varNames = new String[]{"self"};
        getInputLayerCode = Py.newCode(1, varNames, filename, "getInputLayer", 115, false, false, self, 9, null, null, 0, 4097);
        varNames = new String[]{"self"};
        getOutputLayerCode = Py.newCode(1, varNames, filename, "getOutputLayer", 127, false, false, self, 10, null, null, 0, 4097);
        varNames = new String[]{"self", "o", "i", "unit"};
        sendForwardCode = Py.newCode(1, varNames, filename, "sendForward", 139, false, false, self, 11, null, null, 0, 4097);
        varNames = new String[]{"self", "o", "i", "unit"};
        sendBackwardCode = Py.newCode(1, varNames, filename, "sendBackward", 158, false, false, self, 12, null, null, 0, 4097);
        varNames = new String[]{"self", "_(184_15)"};
        clearCode = Py.newCode(1, varNames, filename, "clear", 176, false, false, self, 13, null, null, 0, 4097);
        varNames = new String[]{"_(x)", "outp", "_(184_21)"};
        clearOuterGeneratorCode = Py.newCode(1, varNames, filename, "<genexpr>", 184, false, false, self, 14, null, null, 0, 4129);
        varNames = new String[]{"_(x)", "inp"};
        clearInnerGeneratorCode = Py.newCode(1, varNames, filename, "<genexpr>", 184, false, false, self, 15, null, null, 0, 4129);
    }

    /**
     * Returns the module code object, index 0, whose body is runModule.
     */
    public PyCode getMain() {
        return moduleCode;
    }

    /**
     * Builds a table and runs its module code as a program through a simple bootstrap, passing the
     * command-line arguments on.
     */
    public static void main(String[] args) throws Exception {
        Py.runMain(CodeLoader.createSimpleBootstrap(new SynapseLayer$py("meldavio/mlp/layer/SynapseLayer$py").getMain()), args);
    }

    /**
     * Lets the runtime create the table by reflection through the constructor that takes a file
     * name.
     */
    public static CodeBootstrap getCodeBootstrap() {
        return PyRunnableBootstrap.getFilenameConstructorReflectionBootstrap(SynapseLayer$py.class);
    }

    /**
     * Dispatches every code object: index is the value given to Py.newCode in the constructor, and
     * each case runs the matching body in the frame the caller prepared; any other index returns
     * null.
     */
    public PyObject call_function(int index, PyFrame frame, ThreadState state) {
        switch (index) {
            case 0:
                return this.runModule(frame, state);
            case 1:
                return this.classBody(frame, state);
            case 2:
                return this.initMethod(frame, state);
            case 3:
                return this.getConnectionsMatrixMethod(frame, state);
            case 4:
                return this.setConnectionsWeightsMethod(frame, state);
            case 5:
                return this.getConnectionsWeightsMethod(frame, state);
            case 6:
                return this.connectionsWeightsGenerator(frame, state);
            case 7:
                return this.connectUnitsMethod(frame, state);
            case 8:
                return this.connectLayersMethod(frame, state);
            case 9:
                return this.getInputLayerMethod(frame, state);
            case 10:
                return this.getOutputLayerMethod(frame, state);
            case 11:
                return this.sendForwardMethod(frame, state);
            case 12:
                return this.sendBackwardMethod(frame, state);
            case 13:
                return this.clearMethod(frame, state);
            case 14:
                return this.clearOuterGenerator(frame, state);
            case 15:
                return this.clearInnerGenerator(frame, state);
            default:
                return null;
        }
    }
}
