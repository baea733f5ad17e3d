/*
 * Serializable test bean with one text field, defaulting to "testMessage", which toString prints;
 * AMQProducer.main schedules it.
 */
package com.evvivan.jms.model;

public class TestJMSBean extends JMSMessageBean {

	private static final long serialVersionUID = 617828332574409137L;
	private String msg = "testMessage";

	public TestJMSBean() {
		super();
	}

	public TestJMSBean(String msg) {
		this.msg = msg;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return "TestJMSBean [msg=" + msg + "]";
	}
}
