package com.evvivan.jms.util;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Map;

import org.apache.kafka.common.serialization.Deserializer;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MessageObjectDeserializer<T> implements Deserializer<T> {

	private static final Logger logger = LoggerFactory
			.getLogger(MessageObjectDeserializer.class);
	/*
	 * (non-Javadoc)
	 * 
	 * @see org.apache.kafka.common.serialization.Deserializer#configure(java.
	 * util.Map, boolean)
	 */
	@Override
	public void configure(Map<String, ?> configs, boolean isKey) {
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.apache.kafka.common.serialization.Deserializer#deserialize(java.
	 * lang.String, byte[])
	 */
	@SuppressWarnings("unchecked")
	@Override
	public T deserialize(String topic, byte[] data) {
		ByteArrayInputStream byteInputStream = new ByteArrayInputStream(data);
		ObjectInputStream objectInputStream = null;
		T bean = null;
		try {
			objectInputStream = new ObjectInputStream(byteInputStream);
			bean = (T) objectInputStream.readObject();
		} catch (ClassNotFoundException | IOException e) {
			logger.error(e.getMessage(),e);
		} finally {
			try {
				if (objectInputStream != null) {
					objectInputStream.close();
				}
				byteInputStream.close();
			} catch (IOException e) {
				logger.error(e.getMessage(),e);
			}
		}
		return bean;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.apache.kafka.common.serialization.Deserializer#close()
	 */
	@Override
	public void close() {
	}
}
