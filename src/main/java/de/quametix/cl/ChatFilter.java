/*
 * Log filter that drops java.util.logging records raised on one given thread or from a source
 * method named run, and passes all others.
 */
package de.quametix.cl;

import java.util.logging.Filter;
import java.util.logging.LogRecord;

class ChatFilter implements Filter {
	long ignore;
	public ChatFilter(long id) {
		this.ignore = id;
	}

	@Override
	public boolean isLoggable(final LogRecord record) {
		if (record.getThreadID() != ignore && (record.getSourceMethodName() == null || !record.getSourceMethodName().equals("run"))) {
			return true;
		}
		return false;
	
	}

}
