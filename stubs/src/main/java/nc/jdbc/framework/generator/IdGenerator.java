/* Stand-in for the platform's key generator. */
package nc.jdbc.framework.generator;

public interface IdGenerator {
	String generate(String prefix);
}
