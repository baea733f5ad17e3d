package com.evvivan.jms.consumer;

import com.evvivan.jms.model.JMSMessageBean;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The caller's MessageWorker in the push-mode tests: records the serial numbers each worker instance processed, fails
 * those starting with "fail" and records what comes back as failed. Each test class runs in its own JVM.
 */
public class RecordingWorker extends MessageWorker {

	public static final Map<Integer, List<String>> processedByWorker = new ConcurrentHashMap<>();
	public static final List<String> failed = new CopyOnWriteArrayList<>();

	@Override
	protected boolean valid(JMSMessageBean messageBean) {
		return true;
	}

	@Override
	protected PROCESS_STATUS process(JMSMessageBean messageBean) {
		processedByWorker.computeIfAbsent(System.identityHashCode(this), k -> new CopyOnWriteArrayList<>())
			.add(messageBean.getSerialNumber());
		return messageBean.getSerialNumber().startsWith("fail") ? PROCESS_STATUS.FAILURE : PROCESS_STATUS.SUCCESS;
	}

	@Override
	protected void processFailedMessages(Collection<JMSMessageBean> messageList) {
		messageList.forEach(bean -> failed.add(bean.getSerialNumber()));
	}
}
