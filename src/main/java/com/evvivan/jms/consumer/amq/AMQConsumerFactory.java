/*
 * Creates ActiveMQ-side consumers, gives each a string id from a class-wide counter, keeps them in
 * consumerMap and acts on the status each one reports. Each consumer gets the injected
 * JMSClientHelper and this factory as its observer. The three-argument createConsumer also submits
 * it to consumerPool, while the one-argument form only registers it. On NO_MESSAGES or STOP a
 * consumer is shut down and dropped from the map; on ERROR it is shut down and a new one with the
 * same properties, worker factory and worker pool is started under a new id.
 */
package com.evvivan.jms.consumer.amq;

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

/**
 * Factory class for creating consumers.
 *
 */
public class AMQConsumerFactory implements IConsumerFactory, Observer {

    /**
     * Logger
     */
    private static final Logger               logger           = LoggerFactory.getLogger(AMQConsumerFactory.class);

    /* map of active consumers by id */
    private Map<String, IConsumer> consumerMap      = new ConcurrentHashMap<>();

    /**
     * Static, so ids are unique across all instances of this class, starting at 1000; the Kafka
     * factory keeps its own counter, so ids from the two factories can coincide.
     */
    private static AtomicInteger idCounter = new AtomicInteger(1000);

    /* thread pool to run the consumers */
    private ThreadPoolExecutor consumerPool;

    /* jms client helper */
    private JMSClientHelper                jmsClientHelper;

    public void init() {

    }

    public ThreadPoolExecutor getConsumerPool() {
        return consumerPool;
    }

    public JMSClientHelper getJmsClientHelper() {
        return jmsClientHelper;
    }

    public void setJmsClientHelper(JMSClientHelper jmsClientHelper) {
        this.jmsClientHelper = jmsClientHelper;
    }

    public void setConsumerPool(ThreadPoolExecutor consumerPool) {
        this.consumerPool = consumerPool;
    }

    public Map<String, IConsumer> getConsumerMap() {
        return consumerMap;
    }
    /**
     * getAndIncrement is atomic and returns the value before incrementing, so the first id is
     * 1000, then 1001, and so on.
     */
    protected static int getNextId() {
        return idCounter.getAndIncrement();
    }

    /**
     * Registers the consumer but does not start it, and gives it no worker factory or worker pool.
     */
    @Override
    public IConsumer createConsumer(Properties properties) {

        int id = getNextId();
        String key = String.valueOf(id);
        AMQConsumer consumer = new AMQConsumer(key,properties, null, null);
        consumer.setJmsClientHelper(jmsClientHelper);
        consumer.addObserver(this);
        consumerMap.put(key, consumer);
        return consumer;
    }

    /**
     * The consumer is in the map and observed before it is submitted, so a status it reports from
     * its thread finds it registered; consumerPool must already be set.
     */
    @Override
    public IConsumer createConsumer(Properties properties, ObjectFactory<MessageWorker> msgWorkerFactory,
            ThreadPoolExecutor workerPool) {
        int id = getNextId();
        String key = String.valueOf(id);
        AMQConsumer consumer = new AMQConsumer(key,properties, msgWorkerFactory, workerPool);
        consumer.setJmsClientHelper(jmsClientHelper);
        consumer.addObserver(this);
        consumerMap.put(key, consumer);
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

    /**
     * Destroys before removing, and returns true whether or not the id was registered.
     */
    @Override
    public boolean shutdown(String id) {
        IConsumer consumer = consumerMap.get(id);
        if(consumer != null) {
            consumer.destroy();
            consumerMap.remove(id);
        }
        return true;
    }

    @Override
    public boolean shutdownAll() {
        // ConcurrentHashMap iterators are weakly consistent, so removing entries while walking
        // values does not throw.
        consumerMap.values().forEach(consumer -> {
            consumer.destroy();
            consumerMap.remove(consumer.getId());
        });

        return true;
    }

    /**
     * Runs on the thread that calls notifyObservers on the consumer. Arguments that are not a
     * ConsumerStatus, and observables that are not an AMQConsumer, only cause the log line.
     */
    @Override
    public void update(final Observable o, final Object arg) {
        if (arg instanceof ConsumerStatus) {
            final ConsumerStatus consumerStatus = (ConsumerStatus) arg;
            logger.info("Notified " + consumerStatus);
            if (o instanceof AMQConsumer) {
                AMQConsumer amqConsumer = (AMQConsumer) o;
                switch (consumerStatus) {
                    case NO_MESSAGES:
                        shutdown(amqConsumer.getId());
                        logger.info("Consumer shutdown successfully.");
                        break;
                    case ERROR:
                        shutdown(amqConsumer.getId());
                        // The replacement always uses the three-argument form, so it is started on
                        // consumerPool; one built with the one-argument form is replaced with a
                        // null worker factory and pool.
                        createConsumer(amqConsumer.getProperties(), amqConsumer.getMsgWorkerFactory(), amqConsumer.getWorkerPool());
                        logger.info("Consumer reCreated successfully.");
                        break;
                    case STOP:
                        shutdown(amqConsumer.getId());
                        logger.info("Consumer shutdown successfully.");
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
