/*
 * Sends events through one shared EventPump thread, with handlers for -1 to 3 that append the
 * current number to a buffer the tests poll.
 */
import org.junit.*;

public class EventPumpTest implements Runnable
{
	static StringBuffer seen = new StringBuffer();

	public void run()
	{
		seen.append(EventDispatcher.current);
		if (EventDispatcher.current == 0) throw new RuntimeException();
	}

	@BeforeClass
	public static void start()
	{
		for (int n=-1; n<4; n++) EventDispatcher.handlers.put(new Integer(n), new EventPumpTest());
		new EventPump().start();
	}

	static String await(int size) throws Exception
	{
		// Waits at most about five seconds (50 × 100 ms), then clears the buffer so the next test
		// starts empty.
		for (int n=0; n<50 && seen.length() < size; n++) Thread.sleep(100);
		String s = seen.toString();
		seen.setLength(0);
		return s;
	}

	@Test
	public void queuedInOrder() throws Exception
	{
		EventPump.enqueue(0);
		EventPump.enqueue(9);
		EventPump.enqueue(1);
		EventPump.enqueue(2);
		// 9 has no handler, and 0 is recorded before its handler throws.
		Assert.assertEquals("012", await(3));
	}

	@Test
	public void dispatchedAhead() throws Exception
	{
		EventPump.dispatch(0);
		EventPump.dispatch(-1);
		EventPump.dispatch(3);
		EventPump.enqueue(1);
		Assert.assertEquals("031", await(3));
	}
}
