/*
 * Consumes an ActiveMQ queue on its own thread and hands the messages, grouped by serial number
 * through JMSClientHelper, to JMSWorker tasks on a thread pool. The JMS delivery thread calls
 * onMessage, which puts each message into a bounded queue and wakes the run loop through mutex
 * once batchSize messages are waiting. The run loop waits at most maxCycleTime milliseconds at a
 * time, drains the queue into messageList and calls sync, which takes each group out of the list
 * and submits one worker for it. The setters are meant to be called before run, because validate
 * checks their values there; shutdown ends the loop, after which the consumer, session and
 * connection are closed.
 */
package com.evvivan.jms.consumer;

import com.evvivan.util.concurrent.ThreadPoolExecutorFactory;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Properties;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;

import javax.jms.Connection;
import javax.jms.ExceptionListener;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.jms.MessageListener;
import javax.jms.Session;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.ActiveMQSession;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.ObjectFactory;

public class JMSConsumer extends Observable implements Runnable, ExceptionListener, MessageListener {

  private static final Logger logger = LoggerFactory.getLogger(JMSConsumer.class);
  private static final Logger locationLogger = LoggerFactory.getLogger("Location");

  private static final int AMQ_DEFAULT_PREFETCH_SIZE = 1000;

  /**
   * Thirty minutes in milliseconds (1000 * 60 * 30 = 1,800,000); sync logs the danger warning only
   * when at least this long has passed since LAST_MAIL_SENT_TIME.
   */
  private long NOTIFICATION_PERIOD = (1000 * 60 * 30);

  /**
   * Starts one full period in the past, so the time test in sync already passes at the first
   * danger check.
   */
  private long LAST_MAIL_SENT_TIME = System.currentTimeMillis() - NOTIFICATION_PERIOD;

  /**
   * Pause in milliseconds that sync takes before submitting a group while the worker pool reports
   * danger.
   */
  private long SLEEP_INTERVAL = 5000L;

  /**
   * Volatile so that a shutdown or setExit from another thread is seen by the loop in run.
   */
  private volatile boolean exit = false;

  public final int BATCH_INSERT_SIZE = 1000;

  private final int MAXIMUM_CYCLE_TIME = 1000;

  /**
   * onMessage notifies this monitor and the run loop waits on it, which lets a full batch end the
   * wait early.
   */
  private final Object mutex = new Object();

  /**
   * Queue size at which onMessage wakes the run loop before maxCycleTime runs out.
   */
  private int batchSize = 100;

  private int maxCycleTime = MAXIMUM_CYCLE_TIME;

  /**
   * Also used as the capacity of messageQueue; validate resets it to 1000 when usePrefetchSize is
   * false.
   */
  private int prefetchSize = AMQ_DEFAULT_PREFETCH_SIZE;

  /**
   * Bounded handoff between the delivery thread and the run loop, created by whichever of run or
   * onMessage gets there first; put blocks while it is full, which holds back the delivery thread
   * until the next drain.
   */
  private BlockingQueue<Message> messageQueue = null;

  /**
   * Touched only by the run thread: filled by drainTo and emptied by sync, and it keeps any group
   * whose submission failed for the next cycle.
   */
  private List<Message> messageList = new ArrayList<Message>(1000);

  /**
   * Holds the current group while sync submits it and is cleared afterwards; toString also prints
   * it.
   */
  private List<Message> batch = new ArrayList<Message>(1000);

  /**
   * sync casts this to ThreadPoolExecutorFactory.SpringJmxEnabledThreadPoolExecutor to call
   * isDanger, so it has to be an instance of that type.
   */
  private ThreadPoolExecutor workerPool = null;

  // Session acknowledge mode, one of 0, 1, 2, 3 or 4.
  private int acknowledgementMode;

  private String jmsUrl;

  private boolean usePrefetchSize;

  private String queueName;
  
  /**
   * Asked for a worker once for every group that sync submits.
   */
  private ObjectFactory<JMSWorker> jmsWorkerFactory;
  
  private JMSClientHelper jmsClientHelper;
  
  /**
   * @return the prefetchSize
   */
  public int getPrefetchSize() {
    return prefetchSize;
  }

  /**
   * @param prefetchSize the prefetchSize to set
   */
  public void setPrefetchSize(int prefetchSize) {
    this.prefetchSize = prefetchSize;
  }

  /**
   * @return the workerPool
   */
  public ThreadPoolExecutor getWorkerPool() {
    return workerPool;
  }

  /**
   * @param workerPool the workerPool to set
   */
  public void setWorkerPool(ThreadPoolExecutor workerPool) {
    this.workerPool = workerPool;
  }

  /**
   * @return the acknowledgementMode
   */
  public int getAcknowledgementMode() {
    return acknowledgementMode;
  }

  /**
   * @param acknowledgementMode the acknowledgementMode to set
   */
  public void setAcknowledgementMode(int acknowledgementMode) {
    this.acknowledgementMode = acknowledgementMode;
  }

  /**
   * @return the jmsUrl
   */
  public String getJmsUrl() {
    return jmsUrl;
  }

  /**
   * @param jmsUrl the jmsUrl to set
   */
  public void setJmsUrl(String jmsUrl) {
    this.jmsUrl = jmsUrl;
  }

  /**
   * @return the usePrefetchSize
   */
  public boolean isUsePrefetchSize() {
    return usePrefetchSize;
  }

  /**
   * @param usePrefetchSize the usePrefetchSize to set
   */
  public void setUsePrefetchSize(boolean usePrefetchSize) {
    this.usePrefetchSize = usePrefetchSize;
  }

  /**
   * @return the queueName
   */
  public String getQueueName() {
    return queueName;
  }

  /**
   * @param queueName the queueName to set
   */
  public void setQueueName(String queueName) {
    this.queueName = queueName;
  }

  /**
   * Creates and keeps a default JMSClientHelper on the first call when none was set.
   */
  public JMSClientHelper getJmsClientHelper() {
    return jmsClientHelper == null ? jmsClientHelper = new JMSClientHelper() : jmsClientHelper;
  }

  public void setJmsClientHelper(JMSClientHelper jmsClientHelper) {
    this.jmsClientHelper = jmsClientHelper;
  }

  /**
   * Each pass of the outer loop groups whatever is still in messageList and submits one worker per
   * group; it returns early when a submission throws and stops on a JMSException from grouping,
   * leaving the unsent messages in the list for the next cycle.
   */
  private void sync() throws SQLException, ClassNotFoundException {
    logger.info("Processing {} messages", messageList.size());
    while (!messageList.isEmpty()) {
      try {
        long startTime = System.currentTimeMillis();
        Map<String, List<Message>> messagesByDevSerialMap = getJmsClientHelper().getMessagesByDevSerialNumMap(messageList, queueName);
        if ((messagesByDevSerialMap == null) || messagesByDevSerialMap.isEmpty()) {
          continue;
        }
        Iterator<String> itr = messagesByDevSerialMap.keySet().iterator();
        while (itr.hasNext()) {
          String serialNum = itr.next();
          List<Message> messagesByDevSerialNum = null;
          try {
            messagesByDevSerialNum = messagesByDevSerialMap.get(serialNum);
            logger.info("Number of messages to be process: {} for serail number:{} ", messagesByDevSerialNum.size(), serialNum);
            batch.addAll(messagesByDevSerialNum);
            // The group leaves messageList before submission, so the outer loop ends once all
            // groups are handed off; for example 5 messages for serials A (3) and B (2) leave 2
            // after A and 0 after B.
            messageList.removeAll(messagesByDevSerialNum);
            // While the pool reports danger, every group waits SLEEP_INTERVAL before it is
            // submitted, which slows the hand-off to the pool.
            if (((ThreadPoolExecutorFactory.SpringJmxEnabledThreadPoolExecutor) workerPool).isDanger()) {
              if (System.currentTimeMillis() - LAST_MAIL_SENT_TIME >= NOTIFICATION_PERIOD) {
                logger.warn("Queue is in Danger state");
              }
              // this can slow down the processing as well.
              logger.info(new StringBuilder("Waiting for :").append(SLEEP_INTERVAL).toString());
              try {
                Thread.sleep(SLEEP_INTERVAL);
              } catch (InterruptedException e) {
                logger.error("Interrupted exception:", e);
              }
              logger.info(new StringBuilder("Invoked after:").append(SLEEP_INTERVAL).toString());
            }
            JMSWorker instance = jmsWorkerFactory.getObject();
            instance.setMessageList(messagesByDevSerialNum);
            instance.setSerialNum(serialNum);
            // execute can throw, for example when the pool rejects the task; that lands in the
            // catch below, which puts the group back.
            workerPool.execute(instance);
            batch.clear();
          } catch (Exception e) {
            logger.error(e.getMessage(), e);
            // The group goes back to the list for the next cycle rather than being dropped.
            messageList.addAll(messagesByDevSerialNum);
            batch.clear();
            return;
          }
          // startTime is taken once per outer pass, so each group's log line shows the time
          // elapsed since the pass began, not the time for that group.
          long endTime = System.currentTimeMillis();
          logger.info(new StringBuilder("Total time taken to process: ").append((endTime - startTime)).append(" milliseconds.")
              .toString());
        }
      } catch (JMSException ex) {
        logger.error("JMSException while processing messages.", ex);
        // The list is kept for the next cycle, so that the run loop can still see exit.
        break;
      }
      logger.info("Exiting while loop");
    }
    logger.info("Exiting sync");
  }

  @Override
  public void run() {

    try {
      // validate also normalizes prefetchSize; a failure is rethrown as a RuntimeException, so the
      // thread ends before any connection is made.
      validate();
      logger.info("Jms data validated");
    } catch (Exception e) {
      logger.error(e.getMessage(), e);
      throw new RuntimeException(e);
    }
    messageList = new ArrayList<Message>(1000);
    batch = new ArrayList<Message>(1000);

    ActiveMQConnectionFactory factory = new ActiveMQConnectionFactory(jmsUrl);
    Connection connection = null;
    Session session = null;
    MessageConsumer consumer = null;

    try {
      if (usePrefetchSize) {
        Properties props = new Properties();
        // Limits how many messages the broker pushes to this consumer ahead of acknowledgement,
        // matching the capacity given to messageQueue below.
        props.setProperty("prefetchPolicy.queuePrefetch", String.valueOf(prefetchSize));
        factory.setProperties(props);

      }
      /*
       * Allow object messages of the default packages and of the packages that the application's messages use to be
       * deserialized.
       */
      List<String> trustedPackages = new ArrayList<String>(factory.getTrustedPackages());
      trustedPackages.addAll(Arrays.asList("java.sql", "java.math", "com.evvivan"));
      factory.setTrustedPackages(trustedPackages);

      connection = factory.createConnection();
      connection.start();

      // Not transacted; acknowledgementMode is passed on as validate accepted it.
      session = connection.createSession(false, acknowledgementMode);

      consumer = session.createConsumer(session.createQueue(queueName));

      // Made before the listener is set, so that the first delivery finds it.
      if (messageQueue == null) {
        prefetchSize = (usePrefetchSize ? prefetchSize : AMQ_DEFAULT_PREFETCH_SIZE);
        messageQueue = new LinkedBlockingQueue<Message>(prefetchSize);
      }

      consumer.setMessageListener(this);
      /*
       * Falling through the loop causes the message consumer, session and connection to be closed.
       */
      while (!exit) {

        try {
          synchronized (mutex) {
            // Returns on a notify from onMessage or after maxCycleTime ms, so a trickle below
            // batchSize is still drained; with batchSize 100 and 10 arrivals, they are drained
            // after at most 1000 ms.
            mutex.wait(maxCycleTime);
          }
          if (logger.isDebugEnabled()) {
            logger.debug("Message List Size before drain= {} : Queue Size:{}", messageList.size(), messageQueue.size());
          }
          // Moves every queued message into messageList in arrival order and frees queue capacity,
          // so a put blocked in onMessage can go on.
          messageQueue.drainTo(messageList);
          if (logger.isDebugEnabled()) {
            logger.debug("Message List Size after drain= {} : Queue Size:{}", messageList.size(), messageQueue.size());
          }
          if (!messageList.isEmpty()) {
            sync();
          }

        } catch (Exception e) {
          // Logging and continuing keeps the loop alive after a failed cycle, so only exit ends
          // it.
          logger.error(e.getMessage(), e);
        }
      }
    } catch (JMSException e) {
      // Reached only when setting up the connection, session, consumer or listener fails, since
      // errors inside the loop are caught there; recover asks the session to redeliver
      // unacknowledged messages, and observers then receive this consumer.
      logger.error(e.getMessage(), e);

      if (session != null) {
        try {
          session.recover();
        } catch (JMSException e1) {
          logger.error(e1.getMessage(), e1);
        }
      }
      setChanged();
      notifyObservers(this);
    } finally {
      try {
        if (consumer != null) {
          consumer.close();
        }
        if (session != null) {
          session.close();
        }
        if (connection != null) {
          connection.close();
        }
      } catch (JMSException e) {
        logger.error(e.getMessage(), e);
      }
    }

    logger.info("JMSClient is exited.......");
  }

  @Override
  public void onException(JMSException e) {
    logger.error(e.getMessage(), e);
  }

  public boolean isExit() {
    return exit;
  }

  @Override
  public void onMessage(Message message) {
    // Covers a delivery that arrives before run has created the queue, using the same capacity
    // rule.
    if (messageQueue == null) {
      prefetchSize = (usePrefetchSize ? prefetchSize : AMQ_DEFAULT_PREFETCH_SIZE);

      messageQueue = new LinkedBlockingQueue<Message>(prefetchSize);
    }

    try {
      // Blocks while the queue is at capacity; an interrupt turns into a RuntimeException thrown
      // out of the listener.
      messageQueue.put(message);
      try {
        String messageIndex = message.getStringProperty("MESSAGE_INDEX");
        String rawData = message.getStringProperty("RAW_DATA");
        locationLogger.info("Recived message ONMESSAGE() from AMQ and messageIndex :{} Raw data:{}", messageIndex, rawData);
      } catch (JMSException e) {
        locationLogger.error("Exception occured while reading message Index or raw data :", e);
      }
    } catch (InterruptedException e) {
      logger.error(new StringBuilder(String.valueOf(e.getMessage())).append(":").append(message).toString(), e);
      throw new RuntimeException(new StringBuilder("fail to read  message from AMQ").append(message).toString());
    }

    // With batchSize 100, the delivery that brings the queue to 100 wakes the run loop; if
    // batchSize exceeds the queue capacity the size never reaches it and only the timed wait
    // triggers draining.
    if (messageQueue.size() >= batchSize) {
      synchronized (mutex) {
        mutex.notify();
      }
    }

  }

  public void setExit(boolean exit) {
    this.exit = exit;
  }

  /**
   * The loop checks exit only after a wait and any sync, so stopping can take up to maxCycleTime
   * plus the current sync time.
   */
  public void shutdown() {
    exit = true;
  }

  @Override
  public String toString() {
    // messageQueue can still be null before run or the first delivery, so its size and capacity
    // read as 0 then.
    return new StringBuilder("JMSConsumer [exit=").append(exit).append(", \nprefetchSize=").append(prefetchSize)
        .append(", \nmessageQueue size=").append(messageQueue == null ? 0 : messageQueue.size()).append(", \nmessageList Size=")
        .append(messageList.size()).append(", \nbatch=").append(batch).append(" \nmessage Queue remaining capacity ")
        .append(messageQueue == null ? 0 : messageQueue.remainingCapacity()).append("]").toString();
  }

  /**
   * Accepts the four javax.jms.Session modes plus ActiveMQSession.INDIVIDUAL_ACKNOWLEDGE and
   * returns the value unchanged; anything else throws.
   */
  private int validateAcknowledgementMode(int acknowledgementMode) throws IllegalArgumentException {
    switch (acknowledgementMode) {
      case Session.AUTO_ACKNOWLEDGE:
      case Session.DUPS_OK_ACKNOWLEDGE:
      case Session.SESSION_TRANSACTED:
      case Session.CLIENT_ACKNOWLEDGE:
      case ActiveMQSession.INDIVIDUAL_ACKNOWLEDGE:
        return acknowledgementMode;
      default:
        throw new IllegalArgumentException(
            "Invalid acknowledge mode acknowledge mode should be one of :1 or 4 or 2 or 3 or 0");
    }
  }

  /**
   * Checks run in this order: acknowledgement mode, URL, prefetch size, queue name, and the first
   * failure throws IllegalArgumentException; when usePrefetchSize is false, prefetchSize becomes
   * 1000 whatever the setter stored.
   */
  private void validate() throws IllegalArgumentException {

    validateAcknowledgementMode(acknowledgementMode);
    logger.info(new StringBuilder("JMS acknowledgement mode used:").append(acknowledgementMode).toString());
    if ((jmsUrl == null) || jmsUrl.isEmpty()) {
      throw new IllegalArgumentException("jmsUrl is required.");
    }
    if (usePrefetchSize && (prefetchSize <= 0)) {
      throw new IllegalArgumentException("Prefetch queue size should be greater than zero");
    }
    prefetchSize = (usePrefetchSize ? prefetchSize : AMQ_DEFAULT_PREFETCH_SIZE);

    if ((queueName == null) || queueName.isEmpty()) {
      throw new IllegalArgumentException("Queue name is required for consumer");
    }

  }

  /**
   * @return the jmsWorkerFactory
   */
  public ObjectFactory<JMSWorker> getJmsWorkerFactory() {
    return jmsWorkerFactory;
  }

  /**
   * @param jmsWorkerFactory the jmsWorkerFactory to set
   */
  public void setJmsWorkerFactory(ObjectFactory<JMSWorker> jmsWorkerFactory) {
    this.jmsWorkerFactory = jmsWorkerFactory;
  }

  /**
   * @return the batchSize
   */
  public int getBatchSize() {
    return batchSize;
  }

  /**
   * @param batchSize the batchSize to set
   */
  public void setBatchSize(int batchSize) {
    this.batchSize = batchSize;
  }

  /**
   * @return the maxCycleTime
   */
  public int getMaxCycleTime() {
    return maxCycleTime;
  }

  /**
   * @param maxCycleTime the maxCycleTime to set
   */
  public void setMaxCycleTime(int maxCycleTime) {
    this.maxCycleTime = maxCycleTime;
  }
  

}
