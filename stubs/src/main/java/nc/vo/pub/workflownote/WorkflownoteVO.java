/* Stand-in for the platform's approval-flow note; the stand-in flow reads nothing from it. */
package nc.vo.pub.workflownote;

public class WorkflownoteVO {
}
