package de.elneza.vsa;

import java.util.Random;

public class CountingSort
{
	private Messen messen;

	private int[] reihung;

	private int mode = 0; // 1 = ohne Ausgabe

	/**
	 * Konstruktor
	 */
	public CountingSort()
	{

	}

	/**
	 * Konstruktor mit Array
	 * 
	 * @param pReihung Reihung
	 */
	public CountingSort(int[] pReihung)
	{
		this.reihung = pReihung;
	}

	/**
	 * Setzt Modus: 0 = Sortieren mit Ausgabe, 1 = sortieren ohne Ausgabe
	 * 
	 * @param pMode Sortiermodus
	 */
	public void setMode( int pMode )
	{
		this.mode = pMode;
	}

	/**
	 * Gibt Modus zurueck
	 * 
	 * @return Sortiermodus
	 */
	public int getMode()
	{
		return this.mode;
	}

	public void setArray( int[] pReihung )
	{
		this.reihung = pReihung;
	}

	/**
	 * Gibt Array zurueck
	 * 
	 * @return Array
	 */
	public int[] getArray()
	{
		return this.reihung;
	}

	/**
	 * Generiert ein Array mit der uebergebenen Laenge
	 * 
	 * @param length Laenge des Arrays
	 */
	public void genArray( int length )
	{
		Random r = new Random();
		this.reihung = new int[ length ];

		for ( int i = 0; i < length; i++ )
			this.reihung[ i ] = r.nextInt( length ); // 0 bis Laenge - 1
	}

	/**
	 * Gibt das Array aus
	 */
	public void printArray()
	{
		for ( int i = 0; i < this.reihung.length; i++ )
		{
			messen.print( this.reihung[ i ] + " " );
		}
		messen.println();
	}

	/**
	 * Sortiert das Array in this.reihung
	 */
	public void sort()
	{
		int min = Integer.MAX_VALUE;
		int max = Integer.MIN_VALUE;
		for ( int i = 0; i < this.reihung.length; i++ )
		{
			if ( this.reihung[ i ] < min )
				min = this.reihung[ i ];
			if ( this.reihung[ i ] > max )
				max = this.reihung[ i ];
		}

		// Keeping min at most 0 makes the offset start at zero for non-negative input, so 3 values
		// up to 9 need a count array of 10.
		if ( min > 0 )
			min = 0;

		// Leere Reihung: kein Maximum gefunden
		if ( max < min )
			max = min;

		// The count array spans max - min + 1 slots; values -2 to 5 need 8 slots, and a wide
		// spread can make it very large.
		int[] tmp = new int[ max - min + 1 ];

		// Zaehle die Anzahl der Elemente
		for ( int i = 0; i < this.reihung.length; i++ )
		{
			// Subtracting min maps the smallest value to slot 0, e.g. -2 goes to slot 0 and 5 to
			// slot 7.
			tmp[ this.reihung[ i ] - min ]++; // Tatsaechliche Position min abziehen
		}

		int pos = 0;
		// Neu Sortieren
		for ( int i = 0; i < tmp.length; i++ )
		{
			// Writes each value back as often as it was counted, so pos ends at reihung.length.
			while ( tmp[ i ] > 0 )
			{
				this.reihung[ pos ] = i + min;
				tmp[ i ]--;
				pos++;
			}
		}

		// Prints only once after sorting, unlike the other sorts, and needs setGUI in mode 0.
		if ( this.mode != 1 )
			printArray();
	}

	/**
	 * Setzt das Messen Fenster
	 * 
	 * @param pMessen Messen
	 */
	public void setGUI( Messen pMessen )
	{
		this.messen = pMessen;
	}
}
