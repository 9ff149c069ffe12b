//A caller's part
public class Example implements Runnable
{
	public void run()
	{
		System.out.println("event " + EventDispatcher.current);
	}

	public static void main(String[] args) throws Exception
	{
		// Registers a handler for event numbers 1 to 3.
		for (int n=1; n<4; n++) EventDispatcher.handlers.put(new Integer(n), new Example());
		EventPump.enqueue(1);
		EventPump.enqueue(2);
		EventPump.dispatch(3);
		EventPump pump = new EventPump();
		pump.setDaemon(true);
		pump.start();
		// A daemon thread does not keep the JVM alive, so main sleeps to give the pump time to
		// work.
		Thread.sleep(500);
	}
}
