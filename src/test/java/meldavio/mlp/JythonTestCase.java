package meldavio.mlp;

import static org.junit.Assert.assertNotSame;

import org.junit.Before;
import org.python.core.Py;
import org.python.core.PyObject;
import org.python.util.PythonInterpreter;

/**
 * Drives the modules from a fresh Jython interpreter, as a user's script does.
 */
public abstract class JythonTestCase {
    protected PythonInterpreter py;

    /**
     * A new interpreter before every test keeps Python names defined by one test from leaking into
     * the next.
     */
    @Before
    public void startInterpreter() {
        py = new PythonInterpreter();
    }

    protected void exec(String... lines) {
        py.exec(String.join("\n", lines));
    }

    protected PyObject eval(String expression) {
        return py.eval(expression);
    }

    protected double number(String expression) {
        return eval(expression).asDouble();
    }

    protected boolean truth(String expression) {
        return eval(expression).__nonzero__();
    }

    /**
     * Runs a statement that must raise the named Python error, and returns the error's message.
     */
    protected String raised(String statement, String error) {
        // The except clause uses Python 2 syntax for Jython. Only the first line of the statement
        // gets indented, so the statement must fit on one line.
        exec("try:", "    " + statement, "    raised = None", "except " + error + ", e:", "    raised = str(e)");
        PyObject message = eval("raised");
        // The error message is a string, so only Py.None means nothing was raised.
        assertNotSame(statement + " raised no " + error, Py.None, message);
        return message.toString();
    }

    protected static double sigmoid(double value) {
        return 1.0 / (1.0 + Math.exp(-value));
    }
}
