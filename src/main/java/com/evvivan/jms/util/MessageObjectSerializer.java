/*
 * Turns any value into bytes with standard Java object serialization, for use as a Kafka
 * serializer. configure and close do nothing, and each call builds its own streams, so no state is
 * shared between calls.
 */
package com.evvivan.jms.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.Map;

import org.apache.kafka.common.errors.SerializationException;
import org.apache.kafka.common.serialization.Serializer;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MessageObjectSerializer<T> implements Serializer<T> {

	private static final Logger logger = LoggerFactory
			.getLogger(MessageObjectSerializer.class);

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.apache.kafka.common.serialization.Serializer#configure(java.util
	 * .Map, boolean)
	 */
	@Override
	public void configure(Map<String, ?> configs, boolean isKey) {
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.apache.kafka.common.serialization.Serializer#serialize(java.lang
	 * .String, java.lang.Object)
	 */
	@Override
	public byte[] serialize(String topic, T data) {
		ByteArrayOutputStream byteOutputStream = new ByteArrayOutputStream();
		ObjectOutputStream objectOutputStream = null;
		try {
			objectOutputStream = new ObjectOutputStream(byteOutputStream);
			// data and everything it references must be Serializable. Otherwise an IOException is
			// raised and rethrown as Kafka's SerializationException. A null value is written as a
			// serialized null reference, so the result is still non-empty.
			objectOutputStream.writeObject(data);
		} catch (IOException e) {
			logger.error(e.getMessage(),e);
			throw new SerializationException("Unable to serialize message for topic:" + topic, e);
		} finally {
			try {
				if (objectOutputStream != null) {
					// Closing the object stream flushes its buffered block data into the byte
					// stream. Without it, toByteArray could miss the final bytes.
					objectOutputStream.close();
				}
				byteOutputStream.close();
			} catch (IOException e) {
				logger.error(e.getMessage(), e);
			}
		}
		// Read after the streams are closed; closing a ByteArrayOutputStream keeps its contents
		// available.
		return byteOutputStream.toByteArray();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.apache.kafka.common.serialization.Serializer#close()
	 */
	@Override
	public void close() {
	}

}
