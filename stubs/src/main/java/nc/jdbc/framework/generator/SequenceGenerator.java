/*
 * Stand-in for the platform's key generator: 20 characters, the prefix's first four, the time in
 * base 36 and a counter, so keys differ within a run and across runs.
 */
package nc.jdbc.framework.generator;

import java.util.concurrent.atomic.AtomicLong;

public class SequenceGenerator implements IdGenerator {
	private static final AtomicLong COUNTER = new AtomicLong();

	@Override
	public String generate(String prefix) {
		String head = ((prefix == null ? "" : prefix) + "0000").substring(0, 4);
		String time = Long.toString(System.currentTimeMillis(), 36);
		String count = String.format("%08d", COUNTER.incrementAndGet() % 100000000L);
		return head + time + count;
	}
}
