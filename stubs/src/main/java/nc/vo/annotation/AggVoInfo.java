/* Stand-in for the platform's annotation naming a bill's header VO class. */
package nc.vo.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface AggVoInfo {
	String parentVO();
}
