/* Stand-in for the platform's plug-in point. */
package nc.impl.pubapp.pattern.rule.plugin;

public interface IPluginPoint {
	String getComponent();

	String getModule();

	String getPoint();
}
