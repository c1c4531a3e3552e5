package de.elneza.vsa;

import java.util.Random;

public class SelectionSort
{
	private Messen messen;
	private int[] reihung;
	private int mode = 0;

	public SelectionSort()
	{

	}

	public SelectionSort(int[] pReihung)
	{
		// The array is kept by reference, so sorting changes the caller's array.
		this.reihung = pReihung;
	}

	/**
	 * Setze den Modus.
	 *
	 * @param pMode
	 *            0: Mit Ausgabe 1: Ohne Ausgabe
	 */
	public void setMode(int pMode)
	{
		this.mode = pMode;
	}

	/**
	 * Hole den Modus
	 *
	 * @return 0: Mit Ausgabe 1: Ohne Ausgabe
	 */
	public int getMode()
	{
		return mode;
	}

	/**
	 * Setze von außen das Array, das sortiert werden soll
	 *
	 * @param pReihung
	 *            das Feld, das sortiert werden soll
	 */
	public void setArray(int[] pReihung)
	{
		this.reihung = pReihung;
	}

	/**
	 * Gib das Array zurück, dass sortiert wurde
	 *
	 * @return das nummerisch sortierte Feld
	 */
	public int[] getArray()
	{
		return reihung;
	}

	/**
	 * Generiere ein Array an Zufallszahlen
	 *
	 * @param length
	 *            Länge des zu erstellenden Arrays
	 */
	public void genArray(int length)
	{
		Random r = new Random();
		reihung = new int[length];
		for (int i = 0; i < length; i++)
		{
			// Values lie in 0..length-1, so duplicates are likely. For example, length 5 gives
			// numbers 0 to 4.
			reihung[i] = r.nextInt(length);
		}
	}

	/**
	 * Gib das Array aus
	 */
	public void printArray()
	{
		for (int i = 0; i < reihung.length; i++)
		{
			messen.print(reihung[i] + " ");
		}
		messen.println();
	}

	/**
	 * Tausche die Elemente an den Positionen a und b
	 *
	 * @param a
	 *            Position A, die getauscht werden soll
	 * @param b
	 *            Position B, die getauscht werden soll
	 */
	private void tausche(int a, int b)
	{
		int tmp = reihung[a];
		reihung[a] = reihung[b];
		reihung[b] = tmp;
	}

	/**
	 * <p>
	 * Sortiert ein int[]-Array mithilfe von Selection Sort aufsteigend
	 * nummerisch.
	 * </p>
	 * <p>
	 * Bei negativen Zahlen werden Zahlen mit geringeren Beträgen als größer
	 * angesehen.
	 * </p>
	 */
	public void sort()
	{
		// Each pass fixes position d with the smallest remaining value. An empty array skips the
		// loop, and null throws. Example: [3,1,2] becomes [1,3,2] after pass 0.
		for (int d = 0; d < reihung.length; d++)
		{ // Laufe die Zahlen durch
			int minPos = d;
			for (int i = d; i < reihung.length; i++)
			{
				// Finde ab Position d die Position der kleinsten Zahl
				if (reihung[i] < reihung[minPos])
				{
					minPos = i;
				}
			}
			// When the minimum is already at d, this swaps d with itself and changes nothing.
			tausche(minPos, d);

			// Any mode other than 1 prints, so setGUI must have been called first; otherwise
			// printArray throws a NullPointerException.
			if (mode != 1)
			{
				// Zwischenstand nach jedem Durchlauf ausgeben
				printArray();
			}
		}

	}

	public void setGUI(Messen pMessen)
	{
		messen = pMessen;
	}

}
