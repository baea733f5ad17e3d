package com.evvivan.jms.consumer.kafka;

/**
 * Kafka Config access constants
 *
 */
public interface KafkaConfigParams {
    /**
     * Unprefixed names are Kafka client settings. The kafka.* keys below are read from the
     * application properties and copied onto them.
     */
    String BOOTSTRAP_SERVERS        = "bootstrap.servers";

    String GROUP_ID                 = "group.id";

    String ENABLE_AUTO_COMMIT       = "enable.auto.commit";

    String AUTO_COMMIT_INTERVAL_MS  = "auto.commit.interval.ms";

    String SESSION_TIMEOUT_MS       = "session.timeout.ms";

    String KAFKA_JMSURL             = "kafka.jmsUrl";

    String KAFKA_GROUP_ID           = "kafka.groupid";

    String KAFKA_TOPICS             = "kafka.topics";

    /**
     * Passed to String.split; a comma is matched literally.
     */
    String KAFKA_TOPIC_SEPERATOR    = ",";

    //Default Value for Kafka ENABLE_AUTO_COMMIT
    String DEFAULT_ENABLE_AUTO_COMMIT      = "true";

  //Default Value for Kafka AUTO_COMMIT_INTERVAL_MS
    int DEFAULT_AUTO_COMMIT_INTERVAL_MS  =  1000;

  //Default Value for Kafka SESSION_TIMEOUT_MS
    int DEFAULT_SESSION_TIMEOUT_MS      = 30000;

    String KAFKA_ENABLE_AUTO_COMMIT  = "kafka.enable.auto.commit";

    String KAFKA_AUTO_COMMIT_INTERVAL_MS = "kafka.auto.commit.interval.ms";

    String KAFKA_SESSION_TIMEOUT_MS = "kafka.session.timeout.ms";

    /**
     * All intervals and times here are in milliseconds.
     */
    String KAFKA_CONSUMER_SLEEP_INTERVAL = "kafka.consumer.sleep.interval";

    String KAFKA_CONSUMER_MAX_CYCLETIME = "kafka.consumer.max.cycletime";

    String KAFKA_CONSUMER_MAX_EMPTYCYCLES_ALLOWED = "kafka.consumer.max.emptycycles.allowed";

    //Sleep interval if queue is in danger state
    long DEFAULT_SLEEP_INTERVAL =   5 * 1000;

    //A consumer reconsider any new messages in the queue after this time
    int DEFAULT_MAXIMUM_CYCLE_TIME =    2 * 1000;

  //Maximum number of empty cycles allowed to live for a consumer
    int DEFAULT_MAXIMUM_EMPTYCYCLES_ALLOWED =   10;

}
