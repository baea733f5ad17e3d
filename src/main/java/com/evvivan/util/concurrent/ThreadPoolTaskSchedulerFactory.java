/*
 * Spring factory bean that builds a ThreadPoolTaskScheduler exposed over JMX. The bean name set in
 * setBeanName, together with the pool size and rejection-handler class from the setters, is read
 * in createInstance. That method builds daemon threads prefixed with the bean name, a JMX
 * ObjectName derived from that name, and a handler wrapped so that rejections are counted. The
 * resulting scheduler names itself for JMX export, lets its pool size be read and changed at
 * runtime, and is shut down when the factory is destroyed.
 */
package com.evvivan.util.concurrent;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicInteger;

import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.BeanNameAware;
import org.springframework.beans.factory.FactoryBean;
import org.springframework.beans.factory.config.AbstractFactoryBean;
import org.springframework.core.style.ToStringCreator;
import org.springframework.jmx.export.annotation.ManagedAttribute;
import org.springframework.jmx.export.annotation.ManagedResource;
import org.springframework.jmx.export.naming.SelfNaming;
import org.springframework.scheduling.concurrent.CustomizableThreadFactory;
import org.springframework.scheduling.concurrent.ThreadPoolTaskScheduler;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;

/**
 * This class localizes the Class<?> to {@link SpringJmxEnabledThreadPoolTaskScheduler} while also providing JMX monitoring of a {@link ThreadPoolExecutor}.
 */
public class ThreadPoolTaskSchedulerFactory extends AbstractFactoryBean<ThreadPoolTaskScheduler> implements FactoryBean<ThreadPoolTaskScheduler>, BeanNameAware {

    private static final Logger LOGGER = LoggerFactory.getLogger(ThreadPoolTaskSchedulerFactory.class);

    /**
     * Set by Spring through BeanNameAware before the instance is created; it forms both the thread
     * name prefix and the JMX name.
     */
    private String beanName;

    @Override
    protected ThreadPoolTaskScheduler createInstance() throws Exception {
        // A zero or negative size fails here with IllegalArgumentException before any thread or
        // executor exists.
        Assert.isTrue(this.poolSize > 0, "poolSize must be greater than zero");

        // Threads are named from the bean name plus a hyphen, so a bean named "jobs" gives thread
        // names starting with "jobs-".
        CustomizableThreadFactory threadFactory = new CustomizableThreadFactory(this.beanName + '-');
        // Daemon threads do not keep the JVM alive once other threads end.
        threadFactory.setDaemon(true);

        // The handler class is created through its no-argument constructor; a bean name containing
        // characters that ObjectName does not allow makes this throw MalformedObjectNameException.
        return new SpringJmxEnabledThreadPoolTaskScheduler(poolSize, threadFactory,
                rejectedExecutionHandlerClass.newInstance(), new ObjectName("java.util.concurrent:type=ThreadPoolTaskScheduler,name=" + this.beanName));
    }

    @Override
    protected void destroyInstance(ThreadPoolTaskScheduler instance) throws Exception {
        // Stops the scheduler's executor when the factory bean is destroyed.
        instance.shutdown();
    }

    @Override
    public Class<?> getObjectType() {
        // Reports the concrete subclass, so lookups by type can match the JMX-enabled scheduler.
        return SpringJmxEnabledThreadPoolTaskScheduler.class;
    }

    @Override
    public void setBeanName(String name) {
        this.beanName = name;
    }

    /**
     * Wraps another handler and counts every rejection it sees.
     */
    private static class CountingRejectedExecutionHandler implements RejectedExecutionHandler {
        private final AtomicInteger rejectedExecutionCount = new AtomicInteger();

        private final RejectedExecutionHandler rejectedExecutionHandler;

        public CountingRejectedExecutionHandler(RejectedExecutionHandler rejectedExecutionHandler) {
            this.rejectedExecutionHandler = rejectedExecutionHandler;
        }

        public int getRejectedExecutionCount() {
            return rejectedExecutionCount.get();
        }

        @Override
        public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
            // The count rises before delegating, so a rejection is counted even when the delegate
            // throws, as the default AbortPolicy does.
            rejectedExecutionCount.incrementAndGet();
            rejectedExecutionHandler.rejectedExecution(r, executor);
        }

        @Override
        public String toString() {
            return new ToStringCreator(this).append("rejectedExecutionCount", rejectedExecutionCount).append("rejectedExecutionHandler", rejectedExecutionHandler)
                    .toString();
        }
    }

    /**
     * Defaults to a single thread when no size is configured.
     */
    private int poolSize = 1;

    public void setPoolSize(int poolSize) {
        this.poolSize = poolSize;
    }

    public void setPoolSize(String poolSize) {
        // Empty or blank text leaves the current size as is; text that is not an integer throws
        // NumberFormatException.
        if (!StringUtils.hasText(poolSize)) {
            return;
        }
        this.poolSize = Integer.parseInt(poolSize);
    }

    /**
     * Rejected tasks are aborted by default, which raises RejectedExecutionException to the
     * submitter.
     */
    private Class<? extends RejectedExecutionHandler> rejectedExecutionHandlerClass = ThreadPoolExecutor.AbortPolicy.class;

    public void setRejectedExecutionHandlerClass(Class<? extends RejectedExecutionHandler> rejectedExecutionHandlerClass) {
        this.rejectedExecutionHandlerClass = rejectedExecutionHandlerClass;
    }

    /**
     * ManagedResource together with SelfNaming lets Spring's JMX export register this scheduler
     * under the ObjectName it supplies.
     */
    @ManagedResource
    public static class SpringJmxEnabledThreadPoolTaskScheduler extends ThreadPoolTaskScheduler implements SelfNaming {
        private static final long serialVersionUID = -1107318012500749145L;

        private ObjectName objectName;

        /**
         * Mirrors the configured size so that the getter reports what was last set.
         */
        private int poolSize;

        private transient RejectedExecutionHandler rejectedExecutionHandler;

        @Override
        public ObjectName getObjectName() throws MalformedObjectNameException {
            return objectName;
        }

        /**
         * Pool size, thread factory and handler must all be set before initialize, because
         * initialize builds the executor from the values current at that moment.
         */
        public SpringJmxEnabledThreadPoolTaskScheduler(int poolSize, ThreadFactory threadFactory, RejectedExecutionHandler rejectedExecutionHandler, ObjectName objectName) {
            super();
            this.poolSize = poolSize;
            super.setPoolSize(this.poolSize);
            this.rejectedExecutionHandler = new CountingRejectedExecutionHandler(rejectedExecutionHandler);
            super.setThreadFactory(threadFactory);
            super.setRejectedExecutionHandler(this.rejectedExecutionHandler);
            // initialize keeps the executor, so that shutdown on destroy stops it.
            super.initialize();
            this.objectName = objectName;
        }

        @ManagedAttribute(description = "Returns the number of tasks that has ever been rejected")
        public int getRejectedExecutionCount() {
            // Relies on the constructor always storing a CountingRejectedExecutionHandler.
            return ((CountingRejectedExecutionHandler) getRejectedExecutionHandler()).getRejectedExecutionCount();
        }

        /**
         * Returns the counting wrapper, not the handler passed to the constructor.
         */
        public RejectedExecutionHandler getRejectedExecutionHandler() {
            return rejectedExecutionHandler;
        }

        @Override
        @ManagedAttribute(description = "Sets the pool size of threads. If the new value is smaller than the current value, excess existing threads will be "
                + "terminated when they next become idle.")
        public void setPoolSize(int poolSize) {
            // Changing the size through JMX checks the same rule as the factory; super.setPoolSize
            // passes the new size on to the running executor.
            Assert.isTrue(poolSize > 0, "poolSize must be greater than zero");
            this.poolSize = poolSize;
            super.setPoolSize(this.poolSize);
        }

        @ManagedAttribute(description = "Returns the pool size of threads")
        public int getPoolSize() {
            // Returns the size last configured here, not the number of threads currently alive in
            // the executor.
            return poolSize;
        }
    }

}
