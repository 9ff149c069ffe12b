/*
 * Queues event numbers and later runs the registered Runnable for each in arrival order, setting
 * current before each handler runs.
 */
import java.util.Hashtable;
import java.util.Vector;

public class EventDispatcher
{
	//a Runnable per event number (Integer)
	public static Hashtable handlers = new Hashtable();
	//number of the event being handled
	public static int current;
	//set while events are pending
	static boolean blocked = false;
	static Vector pending = new Vector();

	public static synchronized void dispatchEvent(int number)
	{
		pending.addElement(new Integer(number));
		blocked = true;
	}

	public static void beginEvent(int number)
	{
		current = number;
	}

	public static void handleEvent(int number)
	{
		Runnable handler = (Runnable) handlers.get(new Integer(number));
		// Numbers with no registered handler are skipped silently.
		if (handler != null) handler.run();
	}

	public static synchronized void processPending()
	{
		while (pending.size() > 0)
		{
			int number = ((Integer) pending.elementAt(0)).intValue();
			pending.removeElementAt(0);
			beginEvent(number);
			// Runs under the class lock; if a handler throws, the loop stops, and blocked stays
			// true with later numbers still queued.
			handleEvent(number);
		}
		blocked = false;
	}
}
