package com.evvivan.jms.util;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.util.Map;

import org.apache.kafka.common.serialization.Deserializer;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MessageObjectDeserializer<T> implements Deserializer<T> {

	private static final Logger logger = LoggerFactory
			.getLogger(MessageObjectDeserializer.class);

	/**
	 * Only the packages that the application's messages use are read; any other class is refused.
	 */
	private static final ObjectInputFilter MESSAGE_CLASSES = ObjectInputFilter.Config
			.createFilter("java.lang.*;java.util.*;java.sql.*;java.math.*;com.evvivan.**;!*");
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
		// A record without a value, such as a tombstone, has no bean.
		if (data == null) {
			return null;
		}
		ByteArrayInputStream byteInputStream = new ByteArrayInputStream(data);
		ObjectInputStream objectInputStream = null;
		T bean = null;
		try {
			objectInputStream = new ObjectInputStream(byteInputStream);
			objectInputStream.setObjectInputFilter(MESSAGE_CLASSES);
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
