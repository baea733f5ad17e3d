package com.evvivan.util.concurrent;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

import org.springframework.beans.factory.BeanNameAware;
import org.springframework.beans.factory.FactoryBean;
import org.springframework.beans.factory.config.AbstractFactoryBean;
import org.springframework.jmx.export.annotation.ManagedAttribute;
import org.springframework.jmx.export.annotation.ManagedResource;
import org.springframework.jmx.export.naming.SelfNaming;
import org.springframework.scheduling.concurrent.CustomizableThreadFactory;

/**
 * The twin of {@link ThreadPoolTaskSchedulerFactory} for a {@link ThreadPoolExecutor}: a bounded pool with named daemon
 * threads, counted rejections and JMX monitoring, which tells its callers when its work queue is nearly full.
 */
public class ThreadPoolExecutorFactory extends AbstractFactoryBean<ThreadPoolExecutor> implements FactoryBean<ThreadPoolExecutor>, BeanNameAware {

    private static final long KEEP_ALIVE_SECONDS = 60L;

    private String beanName = "ThreadPoolExecutor";

    private int corePoolSize = 1;

    private int maxPoolSize = 1;

    private int queueCapacity = 100;

    @Override
    protected ThreadPoolExecutor createInstance() throws Exception {
        return createInstance(corePoolSize, maxPoolSize, queueCapacity);
    }

    /**
     * Builds a pool named after the bean. Sizes that ThreadPoolExecutor or the bounded queue refuse throw
     * IllegalArgumentException, and a bean name with characters not allowed in an ObjectName value throws
     * MalformedObjectNameException.
     */
    public SpringJmxEnabledThreadPoolExecutor createInstance(int corePoolSize, int maxPoolSize, int queueCapacity) throws Exception {
        CustomizableThreadFactory threadFactory = new CustomizableThreadFactory(this.beanName + '-');
        threadFactory.setDaemon(true);
        return new SpringJmxEnabledThreadPoolExecutor(corePoolSize, maxPoolSize, new LinkedBlockingQueue<>(queueCapacity),
                threadFactory, new ThreadPoolExecutor.AbortPolicy(),
                new ObjectName("java.util.concurrent:type=ThreadPoolExecutor,name=" + this.beanName));
    }

    @Override
    protected void destroyInstance(ThreadPoolExecutor instance) throws Exception {
        instance.shutdown();
    }

    @Override
    public Class<?> getObjectType() {
        return SpringJmxEnabledThreadPoolExecutor.class;
    }

    @Override
    public void setBeanName(String name) {
        this.beanName = name;
    }

    public void setCorePoolSize(int corePoolSize) {
        this.corePoolSize = corePoolSize;
    }

    public void setMaxPoolSize(int maxPoolSize) {
        this.maxPoolSize = maxPoolSize;
    }

    public void setQueueCapacity(int queueCapacity) {
        this.queueCapacity = queueCapacity;
    }

    @ManagedResource
    public static class SpringJmxEnabledThreadPoolExecutor extends ThreadPoolExecutor implements SelfNaming {

        /**
         * The pool is in danger when no more than this share of its work queue is left free.
         */
        private static final int DANGER_PERCENT = 10;

        private final ObjectName objectName;

        private final int queueCapacity;

        private final AtomicInteger rejectedExecutionCount = new AtomicInteger();

        public SpringJmxEnabledThreadPoolExecutor(int corePoolSize, int maxPoolSize, BlockingQueue<Runnable> workQueue,
                ThreadFactory threadFactory, RejectedExecutionHandler rejectedExecutionHandler, ObjectName objectName) {
            super(corePoolSize, maxPoolSize, KEEP_ALIVE_SECONDS, TimeUnit.SECONDS, workQueue, threadFactory);
            this.queueCapacity = workQueue.remainingCapacity();
            this.objectName = objectName;
            // Counts each rejection before delegating, so the count rises even when the delegate throws.
            setRejectedExecutionHandler((r, executor) -> {
                rejectedExecutionCount.incrementAndGet();
                rejectedExecutionHandler.rejectedExecution(r, executor);
            });
        }

        @Override
        public ObjectName getObjectName() throws MalformedObjectNameException {
            return objectName;
        }

        @ManagedAttribute(description = "Returns true when the work queue is nearly full")
        public boolean isDanger() {
            return getQueue().remainingCapacity() <= queueCapacity * DANGER_PERCENT / 100;
        }

        @ManagedAttribute(description = "Returns the number of tasks that has ever been rejected")
        public int getRejectedExecutionCount() {
            return rejectedExecutionCount.get();
        }
    }
}
