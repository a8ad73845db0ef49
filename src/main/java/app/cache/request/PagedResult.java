package app.cache.request;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.common.base.api.StringDecoder2;

public final class PagedResult<T> {

	public List<? extends T> items = new ArrayList<>();
	public boolean hasNext;
	public long cursor;
	public long nextCursor;
	public long total;
	/** The answer was parsed (transport and code errors never get here: Dispatcher2 throws them). */
	public boolean success;

	public final boolean isSuccess() {

		return this.success;
	}

	public final long getCursor() {

		return this.cursor;
	}

	public final void setCursor(long cursor) {

		this.cursor = cursor;
	}

	public final long getNextCursor() {

		return this.nextCursor;
	}

	public final void setNextCursor(long nextCursor) {

		this.nextCursor = nextCursor;
	}

	public final boolean isHasNext() {

		return this.hasNext;
	}

	public final void setHasNext(boolean hasNext) {

		this.hasNext = hasNext;
	}

	public final long getTotal() {

		return this.total;
	}

	public final void setTotal(long total) {

		this.total = total;
	}

	public final List<T> getItems() {

		return (List<T>) this.items;
	}

	public final void setItems(List<? extends T> arr) {

		this.items = arr;
	}

	public final boolean getHasItems() {

		return !this.items.isEmpty();
	}

	public final void parse(List<? extends T> items, JSONObject json) {
		this.items = items;
		json.optInt(StringDecoder2.decode(""));
		this.hasNext = json.optInt(StringDecoder2.decode("")) == 1;
		this.cursor = json.optLong(StringDecoder2.decode(""));
		json.optLong(StringDecoder2.decode(""));
		json.optLong(StringDecoder2.decode(""));
	}
	public final void reserve(int size) {
	}


}
