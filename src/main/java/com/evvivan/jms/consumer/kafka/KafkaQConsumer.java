/*
 * Polls Kafka topics in a loop, hands the received records, grouped by the JMSClientHelper, to
 * MessageWorker tasks on a worker pool, and reports its end state to observers. The constructor
 * reads the topics and loop timings from the properties. run builds its own KafkaConsumer with
 * initConsumer, waits about maxCycleTime between 100 ms polls, and passes each non-empty batch to
 * sync through the messageList field. After maxEmptyCyclesAllowed empty polls in a row it notifies
 * NO_MESSAGES, after an exception in the loop it notifies ERROR, and destroy ends the loop through
 * the exit flag.
 */
package com.evvivan.jms.consumer.kafka;

import com.evvivan.jms.consumer.ConsumerStatus;
import com.evvivan.jms.consumer.IConsumer;
import com.evvivan.jms.consumer.JMSClientHelper;
import com.evvivan.jms.consumer.MessageWorker;
import com.evvivan.jms.model.IMessage;
import com.evvivan.jms.model.JMSMessageBean;
import com.evvivan.jms.model.KafkaMessage;
import com.evvivan.jms.util.MessageObjectDeserializer;
import com.evvivan.util.concurrent.ThreadPoolExecutorFactory;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Properties;
import java.util.concurrent.ThreadPoolExecutor;

import javax.jms.ExceptionListener;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;

import org.apache.commons.lang.NotImplementedException;
import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.apache.kafka.clients.consumer.ConsumerRecords;
import org.apache.kafka.clients.consumer.KafkaConsumer;
import org.apache.kafka.common.serialization.StringDeserializer;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.ObjectFactory;

public class KafkaQConsumer extends Observable implements IConsumer, Runnable, ExceptionListener, MessageListener {

    /**
     * Logger
     */
    private static final Logger logger     = LoggerFactory.getLogger(KafkaQConsumer.class);

    private final String   id;

    /**
     * Properties that is used to configure the jms/q/topic.
     */
    private final Properties   properties;

    /**
     * topics to listen to
     */
    private final List<String>  topics;

    /**
     * Volatile because destroy can run on another thread, such as the factory's shutdownAll, while
     * run reads the flag on each iteration.
     */
    private volatile boolean exit;

    /**
     * Only a timed wait target between polls; nothing in this class notifies it, so each wait
     * lasts its full timeout unless the thread is interrupted or woken spuriously.
     */
    private final Object          mutex  = new Object();

    /**
     * Time the thread sleeps while the worker pool is in danger state before dispatching more messages. This is
     * configured by "kafka.consumer.sleep.interval" in the config.
     */
    private final long                      sleepInterval;

    /**
     * This value is used to wait for the thread to wait for the specified time duration before processing the next batch of
     * messages.
     */
    private final int                       maxCycleTime;

    /**
     * If number of empty cycles reaches this value the consumer exits its loop
     */
    private final int                       maxEmptyCyclesAllowed;

    /**
     * Shared between run and sync: run stores each poll's batch here and sync clears it after
     * dispatching.
     */
    private List<KafkaMessage>  messageList;

    /* thread pool to run the worker */
    private final ThreadPoolExecutor workerPool;

    /* Message worker factory */
    private final ObjectFactory<MessageWorker> msgWorkerFactory;

    /**
     * Client for the recieveMessages(long) path only; run creates and closes a local client of its
     * own, so destroy closing this field leaves run's client alone.
     */
    private KafkaConsumer<String, JMSMessageBean> consumer = null;

    private JMSClientHelper jmsClientHelper;

    @Override
    public String getId() {
        return id;
    }

    public Properties getProperties() {
        return properties;
    }

    public List<String> getTopics() {
        return topics;
    }

    public ThreadPoolExecutor getWorkerPool() {
        return workerPool;
    }

    public ObjectFactory<MessageWorker> getMsgWorkerFactory() {
        return msgWorkerFactory;
    }

    /**
     * Loop settings default to a 5000 ms sleep, a 2000 ms cycle and 10 empty cycles. properties
     * must be non-null and contain kafka.topics, which is split here directly; the split on a
     * comma does not trim, so "a, b" gives the topics "a" and " b".
     */
    public KafkaQConsumer(String id, Properties properties, ObjectFactory<MessageWorker> msgWorkerFactory,
            ThreadPoolExecutor workerPool) {
        this.exit = false;
        this.id = id;
        this.sleepInterval = getLongProperty(properties, KafkaConfigParams.KAFKA_CONSUMER_SLEEP_INTERVAL,
                KafkaConfigParams.DEFAULT_SLEEP_INTERVAL);
        this.maxCycleTime = getIntProperty(properties, KafkaConfigParams.KAFKA_CONSUMER_MAX_CYCLETIME,
                KafkaConfigParams.DEFAULT_MAXIMUM_CYCLE_TIME);
        maxEmptyCyclesAllowed = getIntProperty(properties, KafkaConfigParams.KAFKA_CONSUMER_MAX_EMPTYCYCLES_ALLOWED,
                KafkaConfigParams.DEFAULT_MAXIMUM_EMPTYCYCLES_ALLOWED);
        this.properties = properties;
        this.topics = Arrays.asList(properties.getProperty(KafkaConfigParams.KAFKA_TOPICS).split(KafkaConfigParams.KAFKA_TOPIC_SEPERATOR));
        this.msgWorkerFactory = msgWorkerFactory;
        this.workerPool = workerPool;

    }

    /**
     * Returns defaultVal when properties is null, the key is absent or the value does not parse,
     * so "2s" gives defaultVal.
     */
    public int getIntProperty(Properties properties, String key, int defaultVal) {
        String val = null;
        if (properties != null) {
            val = properties.getProperty(key);
        }
        if (val != null) {
            try {
                return Integer.parseInt(val);
            } catch (Exception e) {
                return defaultVal;
            }
        }
        return defaultVal;
    }

    /**
     * Unlike getIntProperty this reads properties without a null check; unparsable values such as
     * "abc" give defaultVal.
     */
    public long getLongProperty(Properties properties, String key, long defaultVal) {
        String val = properties.getProperty(key);
        if (val != null) {
            try {
                return Long.parseLong(val);
            } catch (Exception e) {
                return defaultVal;
            }
        }
        return defaultVal;
    }

    /**
     * Maps the application's kafka.* keys onto Kafka client keys: kafka.jmsUrl becomes
     * bootstrap.servers and kafka.groupid becomes group.id, both required and non-empty, while
     * kafka.topics is only checked. The commit interval, auto-commit flag and session timeout come
     * from their kafka.* keys when present, otherwise 1000 ms, "true" and 30000 ms.
     */
    protected KafkaConsumer<String, JMSMessageBean> initConsumer() throws JMSException {
        Properties kafkaProperties = new Properties();
        if(properties.containsKey(KafkaConfigParams.KAFKA_JMSURL) && !properties.getProperty(KafkaConfigParams.KAFKA_JMSURL).isEmpty()) {
            kafkaProperties.put(KafkaConfigParams.BOOTSTRAP_SERVERS,properties.getProperty(KafkaConfigParams.KAFKA_JMSURL));
        } else {
            throw new JMSException("Invalid config. Missing :" + KafkaConfigParams.KAFKA_JMSURL);
        }

        if(null == properties.getProperty(KafkaConfigParams.KAFKA_TOPICS) || properties.getProperty(KafkaConfigParams.KAFKA_TOPICS).isEmpty()) {
            throw new JMSException("Invalid config. Missing :" + KafkaConfigParams.KAFKA_TOPICS);
        }

        if (null != properties.getProperty(KafkaConfigParams.KAFKA_GROUP_ID) && !properties.getProperty(KafkaConfigParams.KAFKA_GROUP_ID).isEmpty()) {
            kafkaProperties.put(KafkaConfigParams.GROUP_ID, properties.getProperty(KafkaConfigParams.KAFKA_GROUP_ID));
        } else {
            throw new JMSException("Invalid config. Missing :" + KafkaConfigParams.KAFKA_GROUP_ID);
        }

        // containsKey tests presence only, so a present but empty value is passed to Kafka
        // unchanged.
        if(!properties.containsKey(KafkaConfigParams.KAFKA_AUTO_COMMIT_INTERVAL_MS)) {
            kafkaProperties.put(KafkaConfigParams.AUTO_COMMIT_INTERVAL_MS,KafkaConfigParams.DEFAULT_AUTO_COMMIT_INTERVAL_MS);
        } else {
            kafkaProperties.put(KafkaConfigParams.AUTO_COMMIT_INTERVAL_MS,properties.getProperty(KafkaConfigParams.KAFKA_AUTO_COMMIT_INTERVAL_MS));
        }

        if(!properties.containsKey(KafkaConfigParams.KAFKA_ENABLE_AUTO_COMMIT)) {
            kafkaProperties.put(KafkaConfigParams.ENABLE_AUTO_COMMIT, KafkaConfigParams.DEFAULT_ENABLE_AUTO_COMMIT);
        } else {
            kafkaProperties.put(KafkaConfigParams.ENABLE_AUTO_COMMIT, properties.getProperty(KafkaConfigParams.KAFKA_ENABLE_AUTO_COMMIT));
        }

        if(!properties.containsKey(KafkaConfigParams.KAFKA_SESSION_TIMEOUT_MS)) {
            kafkaProperties.put(KafkaConfigParams.SESSION_TIMEOUT_MS,KafkaConfigParams.DEFAULT_SESSION_TIMEOUT_MS);
        } else {
            kafkaProperties.put(KafkaConfigParams.SESSION_TIMEOUT_MS,properties.getProperty(KafkaConfigParams.KAFKA_SESSION_TIMEOUT_MS));
        }

        // Keys are decoded as strings and values into JMSMessageBean by MessageObjectDeserializer;
        // partitions are assigned during later poll calls.
        KafkaConsumer<String, JMSMessageBean> consumer = new KafkaConsumer<String, JMSMessageBean>(kafkaProperties,new StringDeserializer(),new MessageObjectDeserializer<>());
        consumer.subscribe(topics);
        return consumer;
    }

    /**
     * Wraps each record from one poll in a KafkaMessage; a poll with no records returns an empty
     * list, not null.
     */
    public List<KafkaMessage> recieveMessages(KafkaConsumer<String, JMSMessageBean> consumer, long timeout) throws JMSException {
        if (consumer == null) {
            logger.error("Invalid Kafka Consumer");
            throw new JMSException("Invalid Kafka Consumer");
        }
        ConsumerRecords<String, JMSMessageBean> consumerRecords = consumer.poll(timeout);

        List<KafkaMessage> list = new ArrayList<>();
        Iterator<ConsumerRecord<String, JMSMessageBean>> it = consumerRecords.iterator();
        while(it.hasNext()){
            list.add(new KafkaMessage(it.next()));
        }
        return list;
    }

    /**
     * Only batch polling is supported; single-message reads throw.
     */
    @Override
    public KafkaMessage recieveMessage(long timeout) throws JMSException {
        throw new UnsupportedOperationException("Not supported by kafka");
    }

    /**
     * The first call creates and subscribes the consumer field and later calls reuse it; after
     * destroy clears the field, the next call builds a new client.
     */
    @Override
    public List<KafkaMessage> recieveMessages(long timeout) throws JMSException {
        if (consumer == null) {
            consumer = initConsumer();
        }
        if (consumer == null) {
            logger.error("Not able to create Kafka Consumer");
            throw new JMSException("Not able to create Kafka Consumer");
        }
        return recieveMessages(consumer, timeout);
    }

    /**
     * @see IConsumer#destroy()
     */
    @Override
    public void destroy() {
        // exit is set before closing, so the run loop stops at its next check even if close
        // throws.
        exit = true;
        try {
            if(consumer != null) {
                consumer.close();
            }
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
        } finally {
            // Cleared even when close fails, so a later recieveMessages builds a fresh client.
            consumer = null;
        }
    }

    /**
     * @see javax.jms.MessageListener#onMessage(javax.jms.Message)
     */
    @Override
    public void onMessage(Message message) {
        throw new NotImplementedException();
    }

    /**
     * @see javax.jms.ExceptionListener#onException(javax.jms.JMSException)
     */
    @Override
    public void onException(JMSException exception) {
        logger.error(exception.getMessage(), exception);
    }

    /**
     * @see Runnable#run()
     */
    @Override
    public void run() {

        try {
            validate();
            logger.info("Jms data validated");
        } catch (Exception e1) {
            logger.error(e1.getMessage(), e1);
            throw new RuntimeException(e1);
        }

        KafkaConsumer<String, JMSMessageBean> consumer = null;
        try {
            consumer = initConsumer();
        } catch (JMSException e) {
            logger.error(e.getMessage(),e);
        }
        // A failed initConsumer is only logged; run returns without notifying, so the factory
        // keeps the consumer registered.
        if (consumer == null) {
            logger.error("Not able to create Kafka Consumer");
            return;
        }
        int emptyCycleCount = 0;

        try {
            // With the defaults each cycle is about 2000 ms of waiting plus up to 100 ms of
            // polling, so 10 empty cycles stop the consumer after roughly 21 seconds without
            // records.
            while (!exit) {
                try {
                    synchronized (mutex) {
                        // An interrupt left set by sync makes this wait throw
                        // InterruptedException, which reaches the outer catch and reports ERROR,
                        // so the factory replaces the consumer.
                        mutex.wait(maxCycleTime);
                    }

                    logger.info("Receiving messages");
                    messageList = recieveMessages(consumer, 100);
                    logger.info("Message List Size received = " + messageList.size());
                    // A non-empty batch resets the count, so only consecutive empty polls count
                    // toward the limit.
                    if (messageList == null || messageList.isEmpty()) {
                        ++emptyCycleCount;
                    } else {
                        emptyCycleCount = 0;
                        sync();
                    }

                    // Compared with ==, so a maxEmptyCyclesAllowed of 0 or less is never reached
                    // and the loop never stops for lack of messages.
                    if(emptyCycleCount == maxEmptyCyclesAllowed) {
                        logger.info("No new messages in last "+ emptyCycleCount+" cycles. So stopping consumer id: "+id);
                        setChanged();
                        // The observer runs synchronously here: the factory's shutdown calls
                        // destroy, then break leaves the loop and finally closes the local client.
                        notifyObservers(ConsumerStatus.NO_MESSAGES);
                        break;
                    }
                } catch (Exception e) {
                    logger.error(e.getMessage(), e);
                    // Handed on, so that the observers get ERROR and replace this consumer.
                    throw e;
                }
            }
        } catch (Exception e) {
            // ERROR is reported before the finally block, so the factory's replacement starts
            // while this client is still open.
            logger.error(e.getMessage(), e);
            setChanged();
            notifyObservers(ConsumerStatus.ERROR);
        } finally {
            try {
                if (consumer != null) {
                    consumer.close();
                }
            } catch (Exception e) {
                logger.error(e.getMessage(), e);
            }
        }
        logger.info("Kafka Consumer is exited.......");
    }

    private void validate() throws IllegalArgumentException {

    }

    /**
     * Groups messageList with the JMSClientHelper and submits one MessageWorker per group to
     * workerPool. workerPool must be a SpringJmxEnabledThreadPoolExecutor and msgWorkerFactory
     * must be non-null; otherwise the per-group catch logs the exception and that group is not
     * submitted.
     */
    private void sync() throws SQLException, ClassNotFoundException {

        //Execute when msg not empty
        logger.info("Processing messages");
        if (messageList != null && !messageList.isEmpty()) {
            try {
                long startTime = System.currentTimeMillis();
                Map<String, List<IMessage>> messagesByGroupId = getJmsClientHelper().convertToMessageGroups(messageList);
                if (messagesByGroupId != null) {
                    for (Map.Entry<String, List<IMessage>> entry : messagesByGroupId.entrySet()) {
                        try {
                            // Checked again after every sleep, so with the 5000 ms default a pool
                            // that stays in danger for 12 seconds delays this group by three
                            // sleeps, about 15 seconds.
                            while (((ThreadPoolExecutorFactory.SpringJmxEnabledThreadPoolExecutor) workerPool).isDanger()) {
                                logger.warn("Queue is in Danger state");
                                logger.info("Waiting for :" + sleepInterval);
                                try {
                                    Thread.sleep(sleepInterval);
                                } catch (InterruptedException e) {
                                    // Interruption ends the wait and stays set for the run loop.
                                    logger.error("Interrupted exception:", e);
                                    Thread.currentThread().interrupt();
                                    break;
                                }
                                logger.info("Invoked after:" + sleepInterval);
                            }
                            MessageWorker instance = msgWorkerFactory.getObject();
                            instance.setMessageList(entry.getValue());
                            workerPool.execute(instance);
                        } catch (Exception e) {
                            logger.error(e.getMessage(), e);
                        }
                    }
                }
                long endTime = System.currentTimeMillis();
                logger.debug("Total time taken to assign messages (size:" + messageList.size()
                + ") to worker threads is: " + (endTime - startTime) + " milliseconds.");
            } catch (Exception e) {
                logger.error(e.getMessage(), e);
            }
            // Cleared whether or not the dispatch succeeded, so the next cycle starts from an
            // empty list.
            messageList.clear();
            logger.info("Exiting sync");
        }else{
            logger.info("No messages to process");
        }
    }

    @Override
    public List<? extends KafkaMessage> recieveMessages(long timeout, int count) throws JMSException {
        throw new UnsupportedOperationException("Not supported by kafka");
    }

    /**
     * Creates a default JMSClientHelper on first use when none was set; KafkaConsumerFactory never
     * sets one, so the consumers it builds use this default.
     */
    public JMSClientHelper getJmsClientHelper() {
        if(jmsClientHelper == null) {
            jmsClientHelper = new JMSClientHelper();
        }
        return jmsClientHelper;
    }

    public void setJmsClientHelper(JMSClientHelper jmsClientHelper) {
        this.jmsClientHelper = jmsClientHelper;
    }
}
