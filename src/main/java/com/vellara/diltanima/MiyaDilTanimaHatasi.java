/*
 * Checked exception thrown by the detection manager, carrying only a message.
 */
package com.vellara.diltanima;

public class MiyaDilTanimaHatasi extends Exception{
	
	private static final long serialVersionUID = 1L;

	public MiyaDilTanimaHatasi(String message){
		super(message);
	}

}
