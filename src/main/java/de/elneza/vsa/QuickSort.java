/*
 * Sorts an int array in place by recursive partitioning, using the first element of each range as
 * pivot. The array comes from the constructor, setArray or genArray. Unless the mode is 1, every
 * partition step prints the array through the window set by setGUI, so setGUI must be called
 * before sort.
 */
package de.elneza.vsa;

import java.util.Random;

public class QuickSort {

	private Messen messen;
	private int[] reihung;
	private int mode = 0;

	public QuickSort(int[] pReihung) {
		reihung = pReihung;
	}

	public QuickSort() {
	}

	public void setMode(int pMode) {
		mode = pMode;
	}

	public int getMode() {
		return mode;
	}

	public void setArray(int[] pReihung) {
		reihung = pReihung;
	}

	public int[] getArray() {
		return reihung;
	}

	/**
	 * Values lie in [0, length), so length 10 gives numbers 0 to 9. Length 0 gives an empty array
	 * without calling nextInt.
	 */
	public void genArray(int length) {
		Random r = new Random();
		reihung = new int[length];
		for (int i = 0; i < length; i++) {
			reihung[i] = r.nextInt(length);
		}
	}

	public void printArray() {
		for (int i = 0; i < reihung.length; i++) messen.print(reihung[i] + " ");
		messen.println();
	}

	private void tausche(int a, int b) {
		int tmp;
		tmp = reihung[a];
		reihung[a] = reihung[b];
		reihung[b] = tmp;
	}

	/**
	 * i moves right past values below the pivot and j moves left past values above it.
	 * Out-of-place pairs are swapped, and otherwise the pivot at links is swapped to j. Then
	 * [links, j] and [i, rechts] are sorted recursively, and a range of one or no element stops.
	 */
	private void quicksort(int links, int rechts) {
		int i, j;
		int p, pWert;
		if (links < rechts) {
			p = links;
			pWert = reihung[links];

			i = links+1;
			j = rechts;

			while (i <= j) {
				while (i < reihung.length && reihung[i] < pWert) i++;
				while (j >= 0 && reihung[j] > pWert) j--;
				if (i <= j) {
					tausche(i, j);
					i++;
					j--;
				} else {
					tausche(p, j);
				}
				if(mode!=1) printArray();
			}
			quicksort(links, j);
			quicksort(i, rechts);
		}
	}

	public void sort() {
		quicksort(0, reihung.length - 1);
	}

	public void setGUI(Messen pMessen) {
		messen = pMessen;
	}

}
