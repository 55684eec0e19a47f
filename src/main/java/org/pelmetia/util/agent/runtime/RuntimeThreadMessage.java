/*
 * Message posted to a worker's inbox that pairs a kind tag with a color; COLOR is the only kind,
 * and the COLOR factory method builds it.
 */
package org.pelmetia.util.agent.runtime;

public class RuntimeThreadMessage {
	
	public static class Kind {
		public static final Kind COLOR = new Kind();
	}
	
	public static RuntimeThreadMessage COLOR (RuntimeTaskColor color) { return new RuntimeThreadMessage(Kind.COLOR, color); }
	
	private Kind kind;
	private RuntimeTaskColor color;
	
	private RuntimeThreadMessage (Kind kind, RuntimeTaskColor color) { this.kind = kind; this.color = color; }

	public Kind getKind () { return this.kind; }
	public RuntimeTaskColor getColor () { return this.color; }
}
