/*
 * Processes one serial number's group of JMS object messages as a pool task: messages whose
 * payload fails valid are acknowledged and dropped, and the subclass's process runs on each
 * remaining payload. While USE_MULTI_THREAD is set, messages with any status but FAILURE are
 * acknowledged one by one, and failed ones are acknowledged and then passed to
 * JMSProducer.postMessage for resending. If the batch-level processing throws, every message still
 * in the group is logged and acknowledged. Callers set messageList and serialNum before run, and
 * the serial number sits in the logging MDC under DSN while the task runs.
 */
package com.evvivan.jms.consumer;

import com.evvivan.jms.model.JMSMessageBean;
import com.evvivan.jms.producer.JMSProducer;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.jms.JMSException;
import javax.jms.Message;

import org.apache.activemq.command.ActiveMQObjectMessage;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;

public abstract class JMSWorker implements Runnable {

  private static final Logger logger = LoggerFactory.getLogger(JMSWorker.class);

  /**
   * The logger used for indicating that message has been received from AMQ.
   */
  protected static final Logger amqDataLogger = LoggerFactory.getLogger("amqData");

  /**
   * Gates acknowledging non-failed messages and resending failed ones in process; it is true and
   * this class never changes it.
   */
  private static boolean USE_MULTI_THREAD = true;

  protected static final Logger locationLogger = LoggerFactory.getLogger("Location");

  private String serialNum;

  /**
   * The group list given by JMSConsumer; getFilteredMessages and process remove entries from it in
   * place.
   */
  private List<Message> messageList;


  /**
   * A false result makes getFilteredMessages acknowledge the message and drop it without
   * processing.
   */
  protected abstract boolean valid(JMSMessageBean message);

  /**
   * Process the message.
   *
   * @param message
   * @return the processing status of the message.
   * @throws Exception
   */
  protected abstract PROCESS_STATUS process(JMSMessageBean message) throws Exception;

  /**
   * Null is ignored and failures are logged and swallowed, so callers always go on; under
   * CLIENT_ACKNOWLEDGE a JMS acknowledge covers every message the session has delivered so far,
   * not only this one.
   */
  protected void acknowledge(Message message) {
    logger.debug("Entered sending acknowledge method");
    if (message == null) {
      logger.info("Messages are null hence exiting acknowledge method");
      return;
    }
    if (logger.isDebugEnabled()) {
      logger.debug(new StringBuilder("Messages to acknowledge:").append(message).toString());
    }
    try {
      message.acknowledge();
      try {
        String messageIndex = message.getStringProperty("MESSAGE_INDEX");
        amqDataLogger
            .info(new StringBuilder("Sent ACK to AMQ for message with index:").append(messageIndex).toString());
        String rawData = message.getStringProperty("RAW_DATA");
        locationLogger.info("Sent acknowledge to AMQ for messageIndex :{} Raw data:{}", messageIndex, rawData);
      } catch (JMSException e) {
        amqDataLogger.error("Exception occured while reading message Index or raw data :", e);
      }
    } catch (Exception e) {
      logger.info("Exception occured while acknowleding the JMS queue:", e);

    }
    logger.debug("Exiiting sending acknowledge method");
  }

  /**
   * Filter out the messages that are not valid, acknowledging them.
   */
  public List<Message> getFilteredMessages(List<Message> messages) throws JMSException {

    Iterator<Message> messageIterator = messages.iterator();
    while (messageIterator.hasNext()) {
      Message message = messageIterator.next();
      try {
        JMSMessageBean messageVO = (JMSMessageBean) ((ActiveMQObjectMessage) message).getObject();
        if (!valid(messageVO)) {
          try {
            message.acknowledge();
          } catch (JMSException e) {
            logger.error("Exception while acknowledge from JMSWorker:", e);
          }
          messageIterator.remove();
        }

      } catch (JMSException e) {
        logger.error("Exception occured while converting the message to JMSMessageBean:", e);
        throw e;
      }

    }
    return messages;
  }

  /**
   * Any exception from filtering skips processing for the whole group; the finally clears DSN
   * because pool threads are reused for other groups.
   */
  @Override
  public void run() {
    List<Message> messages = null;
    try {
      if (getSerialNum() != null) {
        MDC.put("DSN", getSerialNum());
      }
      messages = getFilteredMessages(messageList);
      messages = processMessages(serialNum, messages);

    } catch (Exception e) {
      logger.error("Exception occured while processing messages", e);
    } finally {
      MDC.remove("DSN");
    }

  }

  public String getSerialNum() {
    return serialNum;
  }

  public void setSerialNum(String serialNum) {
    this.serialNum = serialNum;
  }

  public List<Message> getMessageList() {
    return messageList;
  }

  /**
   * @param messageList the messageList to set
   */
  public void setMessageList(List<Message> messageList) {
    this.messageList = messageList;
  }

  /**
   * Any throw from process sets exception, and then every message still in the list is
   * acknowledged; failures that process already removed and resent are no longer in it.
   */
  private List<Message> processMessages(String serialNum, List<Message> messagesByDevSerialNum) {

    if (serialNum != null) {
      MDC.put("DSN", serialNum);
    }

    long startTime = System.currentTimeMillis();
    List<Message> messages = null;
    boolean exception = false;
    try {
      messages = process(messagesByDevSerialNum);
      logger.info(new StringBuilder("Time taken to process is: ")
          .append((System.currentTimeMillis() - startTime)).append(" milliseconds for messages: ").append(messagesByDevSerialNum.size()).append(" messages for serial number:").append(serialNum).toString());
    } catch (JMSException ex) {
      logger.error("Exception caught while processing messages.", ex);
      exception = true;
    } catch (SQLException e) {
      logger.error("SQL Exception caught while processing messages.", e);
      exception = true;
    } catch (Exception e) {
      logger.error("Service Exception caught while processing messages.", e);
      exception = true;
    } finally {
      if (exception) {
        // acknowledge every message of the failed batch
        for (Message fmessage : messagesByDevSerialNum) {
          try {
            logger.error("***Fail to processed message ID:{}  and message is :{}", fmessage.getJMSMessageID(), fmessage);
            amqDataLogger.error("***Fail to processed message ID:{}  and message is :{}", fmessage.getJMSMessageID(),
                fmessage);
          } catch (JMSException e) {
            logger.error("Exception caught while processing messages.", e);
          }
          acknowledge(fmessage);
        }
      }
      logger.debug("Exiting processMessagesByType()");
      MDC.remove("DSN");
    }
    return messages;

  }

  /**
   * Process the list of messages.
   *
   * @param messages
   * @return the messages that failed to be processed
   * @throws Exception
   */
  protected List<Message> process(List<Message> messages) throws Exception {
    // Null or empty input is returned as given, so the result can be null rather than an empty
    // failure list.
    if ((messages == null) || messages.isEmpty()) {
      return messages;
    } else {
      logger.info(new StringBuilder("Going to process messages : ").append(messages.size()).toString());
    }

    List<Message> failedMessages = new ArrayList<Message>();
    JMSMessageBean messageVO = null;
    List<Serializable> processedMessages = new ArrayList<Serializable>();

    Iterator<Message> messageItr = messages.listIterator();
    while (messageItr.hasNext()) {
      Message message = messageItr.next();
      String messageIndex = null;
      String rawData = null;
      try {
        messageIndex = message.getStringProperty("MESSAGE_INDEX");
        amqDataLogger.info(new StringBuilder("Recieved message with index:").append(messageIndex).append(" & ID:")
            .append(message.getJMSMessageID()).toString());
        rawData = message.getStringProperty("RAW_DATA");
        locationLogger.info("messageIndex :{} Raw data:{}", messageIndex, rawData);
      } catch (JMSException e) {
        amqDataLogger.error("Exception occured while reading message Index or raw data :", e);
      }
      // A wrong message type throws ClassCastException out of this method, so processMessages
      // acknowledges the rest of the group.
      messageVO = (JMSMessageBean) ((ActiveMQObjectMessage) message).getObject();
      logger.info(new StringBuilder("going to process message : ").append(messageVO).toString());
      if (messageVO == null) {
        continue;
      }
      // Starts as FAILURE so that an exception from process(JMSMessageBean) counts as a failure.
      PROCESS_STATUS processed = PROCESS_STATUS.FAILURE;
      try {
        processed = process(messageVO);
      } catch (Exception e) {
        logger.error("Exception occured while processing the message", e);
      }

      // Only SUCCESS marks the payload processed; DUPLICATE and OUTSIDE_HOO are still acknowledged
      // below.
      messageVO.setProcessed((processed == PROCESS_STATUS.SUCCESS));

      if (processed == PROCESS_STATUS.FAILURE) {
        logger.info(
            new StringBuilder("Message is failed and hence will not be acknowledge and message Index is:").append(messageIndex)
                .append(" JMS ID:").append(message.getJMSMessageID()).toString());
        locationLogger.error(new StringBuilder("Failed Message Index:[").append(messageIndex).append("] JMS ID:[")
            .append(message.getJMSMessageID()).append("] Raw data:").append(rawData).toString());
        failedMessages.add(message);
        // Taking the failure out of the input list leaves only non-failed messages in it once the
        // loop ends.
        messageItr.remove();
      } else if (USE_MULTI_THREAD) {
        logger.info(new StringBuilder("Success fully processed messages is:").append(message.getJMSMessageID()).toString());
        long startTime = System.currentTimeMillis();
        acknowledge(message);
        logger.info(new StringBuilder("Time taken to acknowledge by thread: ")
            .append((Thread.currentThread().getName())).append(" is:")
            .append((System.currentTimeMillis() - startTime)).append(" milliseconds for for messages:")
            .append(getMessageList().size()).append(" messages for serial number:").append(getSerialNum()).toString());
        // Payloads without a topic name get VirtualTopic.gps.
        if (messageVO.getTopicName() == null) {
          messageVO.setTopicName("VirtualTopic.gps");
        }
        if (processed == PROCESS_STATUS.SUCCESS) {
          processedMessages.add(messageVO);
        }
      }

    }

    if (USE_MULTI_THREAD && !failedMessages.isEmpty()) {
      logger.info("Acknowledge fail messages");
      // Each failed message is acknowledged before resending, so the broker does not deliver the
      // original again alongside the resent one.
      for (Message fmessage : failedMessages) {
        acknowledge(fmessage);
      }
      logger.info("Resending fail messages to queue");
      JMSProducer.postMessage(failedMessages);
      logger.info("Resending fail messages to queue is completed");
    }
    return failedMessages;
  }

  /**
   * process treats only FAILURE as a failure, and only SUCCESS sets the payload's processed flag.
   */
  protected enum PROCESS_STATUS {
    /**
     * Message is success fully processed.
     */
    SUCCESS,
    /**
     * Message is failed.
     */
    FAILURE,
    /**
     * Duplicate message
     */
    DUPLICATE,
    /**
     * Indicates that reported object/asset is outside HOO.
     */
    OUTSIDE_HOO
  }

}
