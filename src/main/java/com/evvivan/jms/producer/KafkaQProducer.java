/*
 * Sends message beans to Kafka, using a bean's queue name when posting or its topic name when
 * publishing as the Kafka topic. Every postMessage overload ends in the list form. The list form
 * and publishMessage walk the list, get a cached or newly built KafkaProducer per topic from
 * getTopicProducer, and send each record synchronously by waiting on its future. Producers live in
 * a shared map keyed by topic and all use the same Properties; destroy closes them and empties the
 * map. Scheduling is not supported and always throws.
 */
package com.evvivan.jms.producer;

import com.evvivan.jms.model.JMSMessageBean;
import com.evvivan.jms.util.MessageObjectSerializer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;

import javax.jms.ExceptionListener;
import javax.jms.JMSException;

import org.apache.kafka.clients.producer.KafkaProducer;
import org.apache.kafka.clients.producer.ProducerRecord;
import org.apache.kafka.common.serialization.StringSerializer;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class KafkaQProducer implements ExceptionListener, IProducer {

        private static final Logger logger = LoggerFactory.getLogger(KafkaQProducer.class);

        /**
         * One producer per topic name. Lookups and inserts happen only inside the synchronized
         * getTopicProducer, so concurrent callers asking for the same topic end up with a single
         * instance.
         */
        private Map<String, KafkaProducer<String, JMSMessageBean>> topicProducers =
                        new ConcurrentHashMap<String, KafkaProducer<String, JMSMessageBean>>();

        /**
         * Shared configuration for every producer built here; the key and value serializers are
         * passed in code rather than read from these properties.
         */
        private Properties properties;

        public KafkaQProducer(Properties properties) {
            this.properties = properties;
        }

        @Override
        public boolean postMessage(JMSMessageBean message) throws JMSException {
            // A single bean is sent with no raw data and a count of 1.
            return postMessage(message, null, 1);
        }

        @Override
        public boolean postMessage(JMSMessageBean message, String rawData, int messageCount) throws JMSException {
            // A null bean is reported by returning false, not by throwing, and nothing is sent.
            if (message == null) {
                logger.info("Message is null, hence return");
                return false;
            }
            // Wrapping the bean in a one-element list lets the list overload do all the sending.
            List<JMSMessageBean> messages = new ArrayList<JMSMessageBean>(1);
            messages.add(message);
            return postMessage(messages,rawData,messageCount);
        }

        @Override
        public boolean postMessage(List<? extends JMSMessageBean> messageList)
            throws JMSException {
            if (messageList == null || messageList.isEmpty()) {
                logger.info("No message to post, hence return");
                return false;
            }
            // The list size becomes the message count.
            return postMessage(messageList, null, messageList.size());
        }

        @Override
        public boolean postMessage(List<? extends JMSMessageBean> messageList,
            String data, int messageCount) throws JMSException {

            if (messageList == null || messageList.isEmpty()) {
                logger.info("No messages are found hence return");
                return false;
            }
            String queueName = null;
            KafkaProducer<String, JMSMessageBean> producer = null;
            // The record key is this counter as a string. It restarts at 0 on each call and
            // advances only after a successful send, so a list of three gives keys "0", "1", "2".
            int index=0;
            for (JMSMessageBean message : messageList) {
                // The producer is looked up again only when the queue name differs from the
                // previous bean's. For queues A, A, B that means two lookups.
                if(producer == null || !message.getQueueName().equals(queueName)) {
                    queueName = message.getQueueName();
                    producer = getTopicProducer(queueName);
                }
                // A bean without a producer is logged and skipped, and it does not use up a key
                // index.
                if(producer == null) {
                    logger.error("Unable to create Kafka Producer for topic name:" + queueName);
                    logger.error("Ignoring message: " + message);
                    continue;
                }

                ProducerRecord<String, JMSMessageBean> producerRecord = new ProducerRecord<String, JMSMessageBean>(
                    queueName, String.valueOf(index), message);
                logger.info("Sending message to Topic:***" + queueName
                    + " index: " + index);
                try {
                    // Waiting on the future blocks until Kafka acknowledges the record, so records
                    // go out one at a time in list order. A failure stops the loop, and records
                    // sent before it stay sent.
                    producer.send(producerRecord).get();
                } catch (InterruptedException | ExecutionException e) {
                    JMSException failure = new JMSException("Unable to send message to topic:" + queueName + ", " + e.getMessage());
                    // The Kafka cause is attached as the linked exception, so JMS callers can
                    // still reach it.
                    failure.setLinkedException(e);
                    throw failure;
                }
                logger.info("Sucessfully sent message ");
                index++;
            }
            // Returns true even when some beans were skipped.
            return true;
        }

        @Override
        public String scheduleMessage(JMSMessageBean message, String cron) throws JMSException {
            // Throws an unchecked exception rather than JMSException, so callers that catch only
            // JMSException will not see it.
            throw new UnsupportedOperationException("Not supported in kafka");
        }

        @Override
        public String scheduleMessage(JMSMessageBean message, long delayInMilliseconds)
            throws JMSException {
            // The four-argument form also throws, so this call never returns a value.
            return scheduleMessage(message, delayInMilliseconds, 0, 100);
        }

        @Override
        public String scheduleMessage(JMSMessageBean message,
            long delayInMilliseconds, int repeat, long periodMilliseconds)
            throws JMSException {
            throw new UnsupportedOperationException("Not supported in kafka");
        }


        @Override
        public boolean publishMessage(List<? extends JMSMessageBean> messageList) throws JMSException {
            if (messageList == null || messageList.isEmpty()) {
                logger.info("No messages are found hence return");
                return false;
            }
            String topicName = null;
            KafkaProducer<String, JMSMessageBean> producer = null;
            int index=0;
            for (JMSMessageBean message : messageList) {
                // Consecutive beans with the same topic share one lookup.
                if(producer == null || !message.getTopicName().equals(topicName)) {
                    topicName = message.getTopicName();
                    producer = getTopicProducer(topicName);
                }
                if(producer == null) {
                    logger.error("Unable to create Kafka Producer for topic name:" + topicName);
                    logger.error("Ignoring message: " + message);
                    continue;
                }
                ProducerRecord<String, JMSMessageBean> producerRecord = new ProducerRecord<String, JMSMessageBean>(
                    topicName, String.valueOf(index), message);
                logger.info("Sending message to Topic:***" + topicName
                    + " index: " + index);
                try {
                    producer.send(producerRecord).get();
                } catch (InterruptedException | ExecutionException e) {
                    JMSException failure = new JMSException("Unable to send message to topic:" + topicName + ", " + e.getMessage());
                    failure.setLinkedException(e);
                    throw failure;
                }
                logger.info("Sucessfully sent message ");
                index++;
        }
            return true;
        }



        /**
         * 
         * @param topicName
         * @return KafkaProducer<String, JMSMessageBean> for a topic
         * @throws JMSException
         */
        private synchronized KafkaProducer<String, JMSMessageBean> getTopicProducer(String topicName)
            throws JMSException {
            // The method is synchronized, so the check-then-create is atomic and two threads
            // cannot each build a producer for the same new topic.
            KafkaProducer<String, JMSMessageBean> producer =  topicProducers.get(topicName);
            if( producer == null) {
                logger.info("Creating message producer for Queue : "
                            + topicName);
                // Keys are serialized as strings and values with Java object serialization. The
                // producer is not tied to the topic; the map key alone associates them.
                producer = new KafkaProducer<String, JMSMessageBean>(properties,
                    new StringSerializer(),new MessageObjectSerializer<JMSMessageBean>());
                topicProducers.put(topicName, producer);
            }
            return producer;
        }


        public void destroy() {
            // Each close is wrapped separately, so one failure is logged and does not stop the
            // remaining producers from closing.
            topicProducers.values().forEach(topicProducer ->{
                try{
                    topicProducer.close();
                } catch (Exception e) {
                    logger.error(e.getMessage(), e);
                }
            });
            // Clearing the map means a later send builds a fresh producer instead of reusing a
            // closed one.
            topicProducers.clear();
        }

        /*
         * (non-Javadoc)
         * 
         * @see
         * javax.jms.ExceptionListener#onException(javax.jms.JMSException)
         */
        @Override
        public void onException(JMSException e) {
            // Only logs the exception; no recovery or reconnection is attempted.
            logger.error("Exception:", e);
        }
    }
