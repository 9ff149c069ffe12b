import java.util.Vector;

public class EventPump extends Thread
{
	//queue contains the numbers of pending events
	static Vector queue = new Vector(1,1);
	//set to true when events start being processed
	static boolean active = false;
	//set to true when event dispatcher is idling
	static boolean idle = false;
	//number of polling cycles
	static int cycles = 0;
	
	public static void enqueue(int number)
	{
		if (idle)
		{
		}
		queue.addElement(new Integer(number));
	}
	
	public static void dispatch(int number)
	{
		//negative numbers are ignored
		if (number < 0) return;
		EventDispatcher.dispatchEvent(number);
	}
	
	public void run()
	{
		// An exception ends only the current cycle.
		while (true) try
		{
			cycles++;
			idle = false;
			active = true;

			int count = 0;
			// Counted once, so events enqueued during handling wait for the next cycle.
			count = queue.size();

			//queued events are only handed over while the dispatcher is not blocked
			if ((count > 0) && (!EventDispatcher.blocked)) for (int n=0; n<count; n++)
			{
				int number = ((Integer) queue.elementAt(0)).intValue();
				queue.removeElementAt(0);
				EventDispatcher.beginEvent(number);
				EventDispatcher.handleEvent(number);
			}

			if (EventDispatcher.blocked)
			{
				EventDispatcher.processPending();
			}

			idle = true;
			sleep(100);
		}
		catch (Exception e) {}
	}
}
