/*
 * For kind 0, clears the host's stored long-click listener and the end icon's own, then passes the
 * icon to JsonUtils.setIconClickable with null; other kinds do nothing.
 */
package unnamed;

import com.google.android.material.internal.CheckableImageButton;

public final class EndIconCleanup extends IconDelegate {
	public final int kind;

	public EndIconCleanup(final EndIconHost host, final int kind) {
		super(host);
		this.kind = kind;
	}

	@Override
	public void clearListeners() {
		switch (this.kind) {
			case 0: {
				final EndIconHost host = this.owner;
				host.longClickListener = null;
				final CheckableImageButton iconView = host.endIconView;
				iconView.setOnLongClickListener(null);
				JsonUtils.setIconClickable(iconView, null);
				return;
			}
			default: {}
		}
	}
}
