/*
 * Creates Kafka consumers, gives each a string id from a class-wide counter, keeps them in
 * consumerMap and acts on their status notifications. The three-argument createConsumer submits
 * the consumer to consumerPool so its poll loop starts, while the one-argument form only registers
 * it. Neither form passes jmsClientHelper on, so each consumer builds its own helper when it first
 * needs one. NO_MESSAGES shuts a consumer down, ERROR replaces it with a new one using the same
 * properties, worker factory and worker pool, and any other status is only logged.
 */
package com.evvivan.jms.consumer.kafka;

import com.evvivan.jms.consumer.ConsumerStatus;
import com.evvivan.jms.consumer.IConsumer;
import com.evvivan.jms.consumer.IConsumerFactory;
import com.evvivan.jms.consumer.JMSClientHelper;
import com.evvivan.jms.consumer.MessageWorker;

import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicInteger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.ObjectFactory;

public class KafkaConsumerFactory implements IConsumerFactory, Observer {

    /**
     * Logger
     */
    private static final Logger               logger           = LoggerFactory.getLogger(KafkaConsumerFactory.class);

    /* map of active consumers by id */
    private Map<String, IConsumer> consumerMap      = new ConcurrentHashMap<>();

    /**
     * Separate from the AMQ factory's counter, so ids from the two factories can coincide; within
     * this class they run 1000, 1001 and so on.
     */
    private static AtomicInteger idCounter = new AtomicInteger(1000);

    /* thread pool to run the consumers */
    private ThreadPoolExecutor consumerPool;

    private JMSClientHelper jmsClientHelper;

    public void init() {

    }

    public ThreadPoolExecutor getConsumerPool() {
        return consumerPool;
    }

    public void setConsumerPool(ThreadPoolExecutor consumerPool) {
        this.consumerPool = consumerPool;
    }

    public Map<String, IConsumer> getConsumerMap() {
        return consumerMap;
    }

    public JMSClientHelper getJmsClientHelper() {
        return jmsClientHelper;
    }

    public void setJmsClientHelper(JMSClientHelper jmsClientHelper) {
        this.jmsClientHelper = jmsClientHelper;
    }

    protected static int getNextId() {
        return idCounter.getAndIncrement();
    }


    /**
     * Registers but does not start the consumer, which gets no worker factory or worker pool.
     */
    @Override
    public IConsumer createConsumer(Properties properties) {
        int id = getNextId();
        String key = String.valueOf(id);
        KafkaQConsumer consumer = new KafkaQConsumer(key,properties, null, null);
        consumer.addObserver(this);
        consumerMap.put(key, consumer);
        return consumer;
    }

    @Override
    public IConsumer createConsumer(Properties properties, ObjectFactory<MessageWorker> msgWorkerFactory,
            ThreadPoolExecutor workerPool) {
        int id = getNextId();
        String key = String.valueOf(id);
        KafkaQConsumer consumer = new KafkaQConsumer(key,properties, msgWorkerFactory, workerPool);
        consumer.addObserver(this);
        consumerMap.put(key, consumer);
        // Submitted only after it is in the map and observed, so a status sent from its loop can
        // find and remove it; consumerPool must already be set.
        consumerPool.execute(consumer);
        return consumer;
    }

    @Override
    public IConsumer getConsumer(String id) {
        if(consumerMap.containsKey(id)) {
            return consumerMap.get(id);
        }
        return null;
    }

    @Override
    public boolean shutdown(String id) {
        // Returns true even when the id is unknown.
        IConsumer consumer = consumerMap.get(id);
        if(consumer != null) {
            consumer.destroy();
            consumerMap.remove(id);
        }

        return true;
    }

    /**
     * Destroys every consumer and removes it from consumerMap.
     */
    @Override
    public boolean shutdownAll() {
        // ConcurrentHashMap iterators are weakly consistent, so removing during the walk does not
        // throw.
        consumerMap.values().forEach(consumer -> {
            consumer.destroy();
            consumerMap.remove(consumer.getId());
        });
        return true;
    }

    /**
     * KafkaQConsumer notifies from inside its run method, so this executes on that consumer's pool
     * thread; on ERROR the replacement is submitted before the old run method has reached its
     * finally block.
     */
    @Override
    public void update(final Observable o, final Object arg) {
        if (arg instanceof ConsumerStatus) {
            final ConsumerStatus consumerStatus = (ConsumerStatus) arg;
            logger.info("Notified " + consumerStatus);
            if (o instanceof KafkaQConsumer) {
                KafkaQConsumer kafkaConsumer = (KafkaQConsumer) o;
                switch (consumerStatus) {
                    case NO_MESSAGES:
                        shutdown(kafkaConsumer.getId());
                        logger.info("Consumer shutdown successfully.");
                        break;
                    case ERROR:
                        // shutdown calls destroy, which sets exit, so the old loop does not
                        // resume; the replacement gets the next id.
                        shutdown(kafkaConsumer.getId());
                        createConsumer(kafkaConsumer.getProperties(), kafkaConsumer.getMsgWorkerFactory(), kafkaConsumer.getWorkerPool());
                        logger.info("Consumer reCreated successfully.");
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
