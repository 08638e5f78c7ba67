/*
 * Shared base for analytics components: it holds one AnalyticsContext and hands out its clock,
 * context, config, monitor, backend, providers and other services through plain delegating
 * getters. The side checks read ConfigurationValues and throw IllegalStateException when the call
 * is made on the wrong side or outside a test environment. Every
 * logVerbose/logDebug/logInfo/logWarn/logError overload funnels into one private log method with
 * up to three parameters, null-padded. That method sends the entry to the Monitor when one is
 * available and otherwise formats the line itself with formatLogLine and writes it through
 * android.util.Log.
 */
package com.google.android.gms.analytics.internal;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.MeasurementService;

import unnamed.Clock;
import unnamed.SafeParcelHelper;

public class AnalyticsBase {
	
	/**
	 * Every getter and the worker-thread check go through this context, so subclasses share its
	 * components instead of creating their own.
	 */
	public final AnalyticsContext analytics;
	
	
	/**
	 * The context is passed to SafeParcelHelper.checkNotNull before it is stored.
	 */
	public AnalyticsBase(AnalyticsContext analyticsContext){
		SafeParcelHelper.checkNotNull(analyticsContext);
		this.analytics = analyticsContext;
	}
	
	
    public AnalyticsContext getAnalytics() {
        return analytics;
    }
    
    protected void checkOnClientSide() {
        if (getConfig().isPackageSide())
            throw new IllegalStateException("Call only supported on the client side");
    }

    protected void checkOnPackageSide() {
        if (!getConfig().isPackageSide())
            throw new IllegalStateException("Call only supported on the package side");
    }

    protected void checkRunningInTestEnvironment() {
        if (!getConfig().isRunningInTestEnvironment())
            throw new IllegalStateException("Call only supported in testing environment");
    }
    
    protected void checkOnWorkerThread(){
    	analytics.checkOnWorkerThread();
    }

    public Clock getClock() {
        return analytics.getClock();
    }

    public Context getContext() {
        return analytics.getContext();
    }
    
    public Monitor getMonitor() {
        return analytics.getMonitor();
    }
    
    protected ConfigurationValues getConfig() {
        return analytics.getConfig();
    }
    
    public MeasurementService getService() {
        return analytics.getService();
    }

    public GoogleAnalytics getGoogleAnalytics() {
        return analytics.getAnalytics();
    }

    public AnalyticsBackend getBackend() {
        return analytics.getBackend();
    }
    
    protected DispatchAlarm getDispatchAlarm() {
        return analytics.getDispatchAlarm();
    }
    
    public XmlConfig getXmlConfig() {
        return analytics.getXmlConfig();
    }
    
    protected PersistedConfig getPersistedConfig() {
        return analytics.getPersistedConfig();
    }
    

    public ClientIdProvider getClientIdFields() {
        return analytics.getClientId();
    }

    public AdvertiserIdProvider getAdvertiserIdFields() {
        return analytics.getAdvertiserId();
    }

    public AppFieldsProvider getAppFields() {
        return analytics.getAppFields();
    }

    public DeviceFieldsProvider getDeviceFields() {
        return analytics.getDeviceFields();
    }




    public void logVerbose(String msg){
    	log(Log.VERBOSE, msg, null, null, null);
    }

    public void logVerbose(String msg, Object p1){
    	log(Log.VERBOSE, msg, p1, null, null);
    }

    public void logVerbose(String msg, Object p1, Object p2){
    	log(Log.VERBOSE, msg, p1, p2, null);
    }

    public void logDebug(String msg){
    	log(Log.DEBUG, msg, null, null, null);
    }

    public void logDebug(String msg, Object p1){
    	log(Log.DEBUG, msg, p1, null, null);
    }

    public void logDebug(String msg, Object p1, Object p2){
    	log(Log.DEBUG, msg, p1, p2, null);
    }

    public void logDebug(String msg, Object p1, Object p2, Object p3){
    	log(Log.DEBUG, msg, p1, p2, p3);
    }

    public void logInfo(String msg){
    	log(Log.INFO, msg, null, null, null);
    }

    public void logInfo(String msg, Object p1){
    	log(Log.INFO, msg, p1, null, null);
    }

    public void logInfo(String msg, Object p1, Object p2){
    	log(Log.INFO, msg, p1, p2, null);
    }

    public void logWarn(String msg){
    	log(Log.WARN, msg, null, null, null);
    }

    public void logWarn(String msg, Object p1){
    	log(Log.WARN, msg, p1, null, null);
    }

    public void logWarn(String msg, Object p1, Object p2){
    	log(Log.WARN, msg, p1, p2, null);
    }

    public void logWarn(String msg, Object p1, Object p2, Object p3){
    	log(Log.WARN, msg, p1, p2, p3);
    }

    public void logError(String msg){
    	log(Log.ERROR, msg, null, null, null);
    }

    public void logError(String msg, Object p1){
    	log(Log.ERROR, msg, p1, null, null);
    }

    public void logError(String msg, Object p1, Object p2){
    	log(Log.ERROR, msg, p1, p2, null);
    }
    
    public boolean isVerboseLoggable(){
    	G.loggingTag.get();
    	return false;
    }
    
    public boolean isDebugLoggable(){
    	G.loggingTag.get();
    	return false;
    }
    
    
    private void log(int level, String msg, Object p1, Object p2, Object p3) {
        // Uses getMonitorUnchecked rather than getMonitor and guards against a null context, so
        // logging still works when no monitor is available.
        Monitor monitor = (analytics != null) ? analytics.getMonitorUnchecked() : null;
        
        if (monitor != null)
            monitor.log(level, msg, p1, p2, p3);
        else {
            // Fallback path: the tag comes from G.loggingTag, and a line is printed only when
            // Log.isLoggable allows this level for that tag.
            String loggingTag = G.loggingTag.get();
            if (Log.isLoggable(loggingTag, level))
            	Log.println(level, loggingTag, formatLogLine(msg, p1, p2, p3));
        }
    }
    
    /**
     * Joins the message and the non-empty parameters; for example, ("Sent", 3, null, true) gives
     * "Sent: 3, true", and ("", "x", null, null) gives "x" because no ": " is written without a
     * message.
     */
    protected static String formatLogLine(String msg, Object p1, Object p2, Object p3) {
        // A null message is treated as empty, so the separator logic below never appends "null".
        if (msg == null)
        	msg = "";
        
        String p1s = formatParam(p1);
        String p2s = formatParam(p2);
        String p3s = formatParam(p3);
        
    
        StringBuilder b = new StringBuilder();
        // The separator starts empty, becomes ": " after the message and ", " after each
        // parameter, so empty pieces never leave stray punctuation.
        String separator = "";
        
        if (!TextUtils.isEmpty(msg)){
        	b.append(msg);
        	separator = ": ";
        }
        
        if (!TextUtils.isEmpty(p1s)) {
        	b.append(separator);
        	b.append(p1s);
        	separator = ", ";
        }
        
        if (!TextUtils.isEmpty(p2s)) {
        	b.append(separator);
        	b.append(p2s);
        	separator = ", ";
        }
        
        if (!TextUtils.isEmpty(p3s)) {
        	b.append(separator);
        	b.append(p3s);
        }
        
        return b.toString();
    }
    
    
    /**
     * Null becomes "", which formatLogLine then skips; Booleans map to "true" or "false", and
     * other objects, including Throwables, use toString.
     */
    private static String formatParam(Object p){
    	if (p == null)
    		return "";
    	else if (p instanceof String)
    		return (String)p;
    	else if (p instanceof Boolean)
    		return (p == Boolean.TRUE) ? "true" : "false";
    	else if (p instanceof Throwable)
    		return ((Throwable) p).toString();
    	else
    		return p.toString();
    }
    
	
	
	
}
