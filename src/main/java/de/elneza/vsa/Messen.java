/*
 * Builds a Swing window that runs Bubble, Selection, Insertion and Quick sort, plus a hidden
 * Counting sort, on generated or typed numbers. The radio buttons pick one of four options and
 * each sort button starts a worker thread. Three options print the array or a duration in the text
 * tab, and the graph option adds one timing point per array size to the DrawPanel. The sorters
 * print back through print/println. The flags record which option and algorithm pairs have run,
 * and once all sixteen are set the dialog with the Counting button is shown.
 */
package de.elneza.vsa;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Random;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSlider;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class Messen extends JFrame implements ActionListener, ChangeListener{
	private final JButton jBubble, jSelection, jInsertion, jQuick;
	private JButton jCount;
	private final JButton jStop;
	/**
	 * The one worker thread. A sort button starts a new run only when this is null or no longer
	 * alive, so runs never overlap, and the stop button interrupts it.
	 */
	private Thread t;
	private final JTextField jtAnz;
	private final JTextField jtZahlen;
	private final JTextField jtOber;
	private final ButtonGroup bg;
	private final JRadioButton jr1, jr2, jr3, jr4;
	private final JLabel jStatus;
	private final JScrollPane jsp;
	private final JTextArea jta;
	private final DrawPanel jpGraph;
	private final JTabbedPane jtpane;
	private final JSlider jslide;
	private final JButton neu; 
	/**
	 * Matches the slider's start value of 10, which stateChanged turns into 10/10 = 1.0, so the
	 * first slider move does not jump the zoom.
	 */
	private final double startZoom=1.0;
	
	/**
	 * Step in array length between graph points: point i sorts i * schrittweite values. It is set
	 * from the upper-limit field divided by 1000, so "30000" gives 30, and the largest run at i=959
	 * is 28770 values.
	 */
	private int schrittweite = 30;
	
	
	/**
	 * The digit is the option: 1 is random numbers with timing, 2 is ten numbers, 3 is given
	 * numbers and 4 is the graph. The letter is the algorithm. Each flag is set as soon as its run
	 * begins, even if parsing then fails, and Counting runs set none.
	 */
	boolean b1b, b1s, b1i, b1q, b2b, b2s, b2i, b2q, b3b, b3s, b3i, b3q, b4b, b4s, b4i, b4q;
	/**
	 * Created hidden in initCS and set to null once closed, so the all-flags check shows it at
	 * most until the user closes it.
	 */
	private JDialog d;


	public Messen(){
		super();
		setTitle("Analyse von Sortierverfahren");
		setLocation(50, 50);
		setSize(980, 620);
		// Centres the window on screen, so it replaces the position set just above.
		setLocationRelativeTo(null);
		setResizable(false);
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

		JPanel oben=new JPanel(new BorderLayout());
		bg=new ButtonGroup();

		

		
		JPanel options=new JPanel();
		options.setLayout(new BoxLayout(options, BoxLayout.PAGE_AXIS));

		JPanel opt1=new JPanel(new FlowLayout(FlowLayout.LEFT));
		jr1=new JRadioButton("Zufallszahlen mit Zeitmessung");
		jr1.setSelected(true);
		jr1.addActionListener(this);
		jtAnz=new JTextField(8);
		jtAnz.setText("10000");
		opt1.add(jr1);
		opt1.add(new JLabel("( n= "));
		opt1.add(jtAnz);
		opt1.add(new JLabel(" )"));
		options.add(opt1);
		
		JPanel opt4=new JPanel(new FlowLayout(FlowLayout.LEFT));
		jr4=new JRadioButton("Mehrere Zeitmessungen starten");
		jr4.addActionListener(this);
		opt4.add(jr4);
		jtOber=new JTextField(8);
		jtOber.setText("30000");
		opt4.add(new JLabel("( Obergrenze= "));
		opt4.add(jtOber);
		opt4.add(new JLabel(" )"));
		options.add(opt4);
		
		JPanel opt2=new JPanel(new FlowLayout(FlowLayout.LEFT));
		jr2=new JRadioButton("10 Zufallszahlen sortieren");
		jr2.addActionListener(this);
		opt2.add(jr2);
		options.add(opt2);

		JPanel opt3=new JPanel(new FlowLayout(FlowLayout.LEFT));
		jr3=new JRadioButton("Vorgegebene Zahlen sortieren: ");
		jr3.addActionListener(this);
		jtZahlen=new JTextField(16);
		Random r = new Random();
		String tmp="";
		// Seven random digits from 0 to 9, each followed by a space; the trailing space is trimmed
		// away when the field is parsed.
		for(int i=0;i<7;i++){
			tmp+=r.nextInt(10)+" ";
		}
		jtZahlen.setText(tmp);
		opt3.add(jr3);
		opt3.add(jtZahlen);
		options.add(opt3);
		
		bg.add(jr1);
		bg.add(jr4);
		bg.add(jr2);
		bg.add(jr3);

		


		JPanel jp=new JPanel(new FlowLayout(FlowLayout.RIGHT));
		jBubble=new JButton("Bubble");
		jBubble.setForeground(Color.BLACK);
		jBubble.addActionListener(this);
		jp.add(jBubble);
		jSelection=new JButton("Selection");
		jSelection.addActionListener(this);
		jSelection.setForeground(Color.BLUE);
		jp.add(jSelection);
		jInsertion=new JButton("Insertion");
		jInsertion.addActionListener(this);
		jInsertion.setForeground(Color.RED);
		jp.add(jInsertion);
		jQuick=new JButton("Quick");
		jQuick.addActionListener(this);
		jQuick.setForeground(new Color(0,100,0));
		jp.add(jQuick);
		jStop=new JButton(" X ");
		jStop.setForeground(Color.ORANGE);
		jStop.addActionListener(this);
		jp.add(jStop);
		oben.add(options, BorderLayout.WEST);
		oben.add(jp, BorderLayout.EAST);
		add(oben, BorderLayout.NORTH);


		jta=new JTextArea();
		jta.setText("");
		jta.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 12));
		jta.setMargin(new Insets(10, 10, 10, 10));
		jsp=new JScrollPane(jta);
		jsp.setBorder(BorderFactory.createLineBorder(Color.DARK_GRAY));


		JPanel jpGraphSlider = new JPanel(new BorderLayout());
		jpGraph = new DrawPanel();
		jpGraph.setBorder(BorderFactory.createLineBorder(Color.DARK_GRAY));
		jpGraph.setZoom(startZoom);
		jpGraphSlider.add(jpGraph,BorderLayout.CENTER);
		// Range 0 to 100 with start value 10. stateChanged divides by 10, so zoom runs from 0.0 to
		// 10.0, and 25 gives 2.5.
		jslide = new JSlider(JSlider.VERTICAL,0,100,10);
		jslide.addChangeListener(this);
		JPanel slidePanel=new JPanel();
		slidePanel.setLayout(new BoxLayout(slidePanel, BoxLayout.Y_AXIS));
		slidePanel.add(jslide);
		neu=new JButton("X");
		Font currentFont = neu.getFont();
		neu.setFont(currentFont.deriveFont(9f));
		neu.addActionListener(this);
		neu.setPreferredSize(new Dimension(15,30));
		jslide.setAlignmentX(.5f);
		neu.setAlignmentX(.5f);
		slidePanel.add(neu);
		jpGraphSlider.add(slidePanel,BorderLayout.EAST);

		jtpane=new JTabbedPane();
		jtpane.addTab("Text", jsp);
		jtpane.addTab("Grafik", jpGraphSlider);
		add(jtpane, BorderLayout.CENTER);
		jtpane.setSelectedIndex(0);
		jtpane.setTabPlacement(JTabbedPane.BOTTOM);

		
		jStatus=new JLabel(" Analyse von Sortieralgorithmen");
		add(jStatus, BorderLayout.SOUTH);
		
		// Must run in the constructor because it creates jCount, which actionPerformed compares
		// against.
		initCS();
	}
	
	private void addWhiteStartLineToGraph(){
		// Adds a fully transparent point at the origin after every graph series, including
		// interrupted ones, so DrawPanel draws the line back to the origin invisibly and the next
		// series starts apart from this one.
		jpGraph.add(new MyPoint(0, 0,new Color(255, 255, 255, 0)));
	}


	/**
	 * Dispatches on the event source. The radio buttons only switch tabs or clear the text area.
	 * Each sort button starts a worker thread if none is alive, and the stop button interrupts the
	 * current one. The sort blocks differ only in sorter class, colour and flag letter.
	 */
	public void actionPerformed(ActionEvent e){
		if (e.getSource().equals(jr1)) {
			jtpane.setSelectedIndex(0);
			jta.setText("");
		} else if (e.getSource().equals(jr2)) {
			jtpane.setSelectedIndex(0);
			jta.setText("");
		} else if (e.getSource().equals(jr3)) {
			jtpane.setSelectedIndex(0);
			jta.setText("");
		} else if (e.getSource().equals(jr4)) {
			jtpane.setSelectedIndex(1);
		}

		
		// Erasing only when no run is alive keeps a series from being cleared while its points are
		// still being added.
		if (e.getSource().equals(neu) && (t==null||!t.isAlive())){
			jpGraph.erase();
		}
		
		if (e.getSource().equals(jBubble) && (t==null||!t.isAlive())){
			t=new Thread(() -> {
				if(jr4.isSelected()){
					b4b=true;
					try{
						// A non-numeric upper limit falls back to 30. A value below 1000 gives
						// schrittweite 0, so every array is empty.
						schrittweite=Integer.parseInt(jtOber.getText())/1000;
					} catch (NumberFormatException err){
						schrittweite=30;
					}
					// One graph point per i from 0 to 959, with x = i. The interrupt check comes
					// before each point, so stop ends the series after the current sort, and the
					// series still gets its closing point.
					for(int i=0;i<960;i++){
						if(Thread.currentThread().isInterrupted()){
							addWhiteStartLineToGraph();
							return;
						}
						BubbleSort bs=new BubbleSort();
						bs.genArray(i * schrittweite);
						bs.setMode(1);
						long start = System.nanoTime();
						bs.sort();
						long end = System.nanoTime();
						// Elapsed nanoseconds divided by 750,000 give the y value. For example, 15
						// ms is 15,000,000 ns, which gives 20. The cast truncates.
						jpGraph.add(new MyPoint(i, (int)((end-start)/750_000), Color.BLACK));
					}
					addWhiteStartLineToGraph();
				}else{
					// Output is kept while the same algorithm runs again and cleared when another
					// algorithm, with another colour, takes over.
					if (!jta.getForeground().equals(Color.BLACK)) jta.setText("");
					jta.setForeground(Color.BLACK);

					
					BubbleSort bs=new BubbleSort();
					long start, end;
					if (jr1.isSelected()) {
						b1b = true;
						// A count that is no whole number is reported in the text area and ends the
						// run.
						try{
							bs.genArray(Integer.parseInt(jtAnz.getText().trim()));
						} catch (NumberFormatException err){
							println("Ungültige Anzahl: "+jtAnz.getText());
							return;
						}
						bs.setMode(1);
					}else if (jr3.isSelected()) {
						b3b = true;
						jta.setText("");
						// Splits on runs of spaces, so extra spaces give no empty token. A token that
						// is no whole number is reported and ends the run.
						String[] sarr = jtZahlen.getText().trim().split(" +");
						int[] tReihung = new int[sarr.length];
						try{
							for (int i = 0; i < sarr.length; i++)
								tReihung[i] = Integer.parseInt(sarr[i]);
						} catch (NumberFormatException err){
							println("Ungültige Zahlen: "+jtZahlen.getText());
							return;
						}
						// Replaces the sorter made above with one that holds the parsed numbers.
						bs = new BubbleSort(tReihung);
						bs.setMode(2);
					}else if (jr2.isSelected()) {
						b2b = true;
						jta.setText("");
						bs.genArray(10);
						bs.setMode(0);
					}
					
					// Must come before printArray and sort, because the sorter prints through this
					// window.
					bs.setGUI(this);

					// Modes 0 and 2 show the array before and after sorting, and in QuickSort also
					// each step. Mode 1 only reports the duration.
					if(bs.getMode()==0 || bs.getMode()==2){
						bs.printArray();
						println("...................");
					}
					start=System.nanoTime();
					bs.sort();
					end=System.nanoTime();
					if(bs.getMode()==0 || bs.getMode()==2){
						println("...................");
						bs.printArray();
					}

					if(bs.getMode()==1){
						println("........");
						// Two integer divisions turn nanoseconds into whole milliseconds, so
						// 2,499,999 ns is shown as 2 ms. The interval text repeats the count from
						// the field.
						println(jtAnz.getText()+" Zufallszahlen aus dem Intervall [0 .. "+jtAnz.getText()+"] - Dauer: "+
								(end-start)/1000/1000+
								" ms");
						println("........");
					}
					println();
					println();
				}//ende else
				// Runs after either branch but not after an early return on bad input. It is
				// checked in the worker thread at the end of each run.
				if (b1b && b1s && b1i && b1q && b2b && b2s && b2i && b2q && b3b && b3s && b3i && b3q && b4b && b4s && b4i && b4q && d!= null)
					d.setVisible(true);
			});
			t.start();

		}

		
		if (e.getSource().equals(jSelection) && (t==null||!t.isAlive())){
			t=new Thread(() -> {
				if(jr4.isSelected()){
					b4s=true;
					try{
						schrittweite=Integer.parseInt(jtOber.getText())/1000;
					} catch (NumberFormatException err){
						schrittweite=30;
					}
					for(int i=0;i<960;i++){
						if(Thread.currentThread().isInterrupted()){
							addWhiteStartLineToGraph();
							return;
						}
						SelectionSort bs=new SelectionSort();
						bs.genArray(i * schrittweite);
						bs.setMode(1);
						long start = System.nanoTime();
						bs.sort();
						long end = System.nanoTime();
						jpGraph.add(new MyPoint(i, (int)((end-start)/750_000), Color.BLUE));
					}
					addWhiteStartLineToGraph();
				}else{
					if (!jta.getForeground().equals(Color.BLUE)) jta.setText("");
					jta.setForeground(Color.BLUE);


					SelectionSort bs=new SelectionSort();
					long start, end;
					if (jr1.isSelected()) {
						b1s = true;
						try{
							bs.genArray(Integer.parseInt(jtAnz.getText().trim()));
						} catch (NumberFormatException err){
							println("Ungültige Anzahl: "+jtAnz.getText());
							return;
						}
						bs.setMode(1);
					}else if (jr3.isSelected()) {
						b3s = true;
						jta.setText("");
						String[] sarr = jtZahlen.getText().trim().split(" +");
						int[] tReihung = new int[sarr.length];
						try{
							for (int i = 0; i < sarr.length; i++)
								tReihung[i] = Integer.parseInt(sarr[i]);
						} catch (NumberFormatException err){
							println("Ungültige Zahlen: "+jtZahlen.getText());
							return;
						}
						bs = new SelectionSort(tReihung);
						bs.setMode(2);
					}else if (jr2.isSelected()) {
						b2s = true;
						jta.setText("");
						bs.genArray(10);
						bs.setMode(0);
					}
					
					bs.setGUI(this);

					if(bs.getMode()==0 || bs.getMode()==2){
						bs.printArray();
						println("...................");
					}
					start=System.nanoTime();
					bs.sort();
					end=System.nanoTime();
					if(bs.getMode()==0 || bs.getMode()==2){
						println("...................");
						bs.printArray();
					}

					if(bs.getMode()==1){
						println("........");
						println(jtAnz.getText()+" Zufallszahlen aus dem Intervall [0 .. "+jtAnz.getText()+"] - Dauer: "+
								(end-start)/1000/1000+
								" ms");
						println("........");
					}
					println();
					println();
				}//ende else
				if (b1b && b1s && b1i && b1q && b2b && b2s && b2i && b2q && b3b && b3s && b3i && b3q && b4b && b4s && b4i && b4q && d!= null)
					d.setVisible(true);
			});
			t.start();
		}
		

		if (e.getSource().equals(jInsertion) && (t==null||!t.isAlive())){
			t=new Thread(() -> {
				if(jr4.isSelected()){
					b4i=true;
					try{
						schrittweite=Integer.parseInt(jtOber.getText())/1000;
					} catch (NumberFormatException err){
						schrittweite=30;
					}
					for(int i=0;i<960;i++){
						if(Thread.currentThread().isInterrupted()){
							addWhiteStartLineToGraph();
							return;
						}
						InsertionSort bs=new InsertionSort();
						bs.genArray(i * schrittweite);
						bs.setMode(1);
						long start = System.nanoTime();
						bs.sort();
						long end = System.nanoTime();
						jpGraph.add(new MyPoint(i, (int)((end-start)/750_000), Color.RED));
					}
					addWhiteStartLineToGraph();
				}else{
					if (!jta.getForeground().equals(Color.RED)) jta.setText("");
					jta.setForeground(Color.RED);


					InsertionSort bs=new InsertionSort();
					long start, end;

					if (jr1.isSelected()) {
						b1i = true;
						try{
							bs.genArray(Integer.parseInt(jtAnz.getText().trim()));
						} catch (NumberFormatException err){
							println("Ungültige Anzahl: "+jtAnz.getText());
							return;
						}
						bs.setMode(1);
					}else if (jr3.isSelected()) {
						b3i = true;
						jta.setText("");
						String[] sarr = jtZahlen.getText().trim().split(" +");
						int[] tReihung = new int[sarr.length];
						try{
							for (int i = 0; i < sarr.length; i++)
								tReihung[i] = Integer.parseInt(sarr[i]);
						} catch (NumberFormatException err){
							println("Ungültige Zahlen: "+jtZahlen.getText());
							return;
						}
						bs = new InsertionSort(tReihung);
						bs.setMode(2);
					}else if (jr2.isSelected()) {
						b2i = true;
						jta.setText("");
						bs.genArray(10);
						bs.setMode(0);
					}
				

					bs.setGUI(this);

					if(bs.getMode()==0 || bs.getMode()==2){
						bs.printArray();
						println("...................");
					}
					start=System.nanoTime();
					bs.sort();
					end=System.nanoTime();
					if(bs.getMode()==0 || bs.getMode()==2){
						println("...................");
						bs.printArray();
					}

					if(bs.getMode()==1){
						println("........");
						println(jtAnz.getText()+" Zufallszahlen aus dem Intervall [0 .. "+jtAnz.getText()+"] - Dauer: "+
								(end-start)/1000/1000+
								" ms");
						println("........");
					}
					println();
					println();
				}//ende else
				if (b1b && b1s && b1i && b1q && b2b && b2s && b2i && b2q && b3b && b3s && b3i && b3q && b4b && b4s && b4i && b4q && d!= null)
					d.setVisible(true);
			});
			t.start();
		}

		
		if (e.getSource().equals(jQuick) && (t==null||!t.isAlive())){
			t=new Thread(() -> {
				if(jr4.isSelected()){
					b4q=true;
					try{
						schrittweite=Integer.parseInt(jtOber.getText())/1000;
					} catch (NumberFormatException err){
						schrittweite=30;
					}
					for(int i=0;i<960;i++){
						if(Thread.currentThread().isInterrupted()){
							addWhiteStartLineToGraph();
							return;
						}
						QuickSort bs=new QuickSort();
						bs.genArray(i * schrittweite);
						bs.setMode(1);
						long start = System.nanoTime();
						bs.sort();
						long end = System.nanoTime();
						jpGraph.add(new MyPoint(i, (int)((end-start)/750_000), new Color(0,100,0)));
					}
					addWhiteStartLineToGraph();
				}else{
					if (!jta.getForeground().equals(new Color(0, 100, 0))) jta.setText("");
					jta.setForeground(new Color(0, 100, 0));


					QuickSort bs=new QuickSort();
					long start, end;

					if (jr1.isSelected()) {
						b1q = true;
						try{
							bs.genArray(Integer.parseInt(jtAnz.getText().trim()));
						} catch (NumberFormatException err){
							println("Ungültige Anzahl: "+jtAnz.getText());
							return;
						}
						bs.setMode(1);
					}else if (jr3.isSelected()) {
						b3q = true;
						jta.setText("");
						String[] sarr = jtZahlen.getText().trim().split(" +");
						int[] tReihung = new int[sarr.length];
						try{
							for (int i = 0; i < sarr.length; i++)
								tReihung[i] = Integer.parseInt(sarr[i]);
						} catch (NumberFormatException err){
							println("Ungültige Zahlen: "+jtZahlen.getText());
							return;
						}
						bs = new QuickSort(tReihung);
						bs.setMode(2);
					} else if (jr2.isSelected()) {
						b2q = true;
						jta.setText("");
						bs.genArray(10);
						bs.setMode(0);
					}
					
					bs.setGUI(this);

					if(bs.getMode()==0 || bs.getMode()==2){
						bs.printArray();
						println("...................");
					}
					start=System.nanoTime();
					bs.sort();
					end=System.nanoTime();
					if(bs.getMode()==0 || bs.getMode()==2){
						println("...................");
						bs.printArray();
					}

					if(bs.getMode()==1){
						println("........");
						println(jtAnz.getText()+" Zufallszahlen aus dem Intervall [0 .. "+jtAnz.getText()+"] - Dauer: "+
								(end-start)/1000/1000+
								" ms");
						println("........");
					}
					println();
					println();
				}//ende else
				if (b1b && b1s && b1i && b1q && b2b && b2s && b2i && b2q && b3b && b3s && b3i && b3q && b4b && b4s && b4i && b4q && d!= null)
					d.setVisible(true);
			});
			t.start();
		}

		if (e.getSource().equals(jCount) && (t==null||!t.isAlive())){
			t=new Thread(() -> {
				if(jr4.isSelected()){
					try{
						schrittweite=Integer.parseInt(jtOber.getText())/1000;
					} catch (NumberFormatException err){
						schrittweite=30;
					}
					// Counting series start at x = 2, so no points are drawn for 0 and 1.
					for(int i=2;i<960;i++){
						if(Thread.currentThread().isInterrupted()){
							addWhiteStartLineToGraph();
							return;
						}
						CountingSort bs=new CountingSort();
						bs.genArray(i * schrittweite);
						bs.setMode(1);
						long start = System.nanoTime();
						bs.sort();
						long end = System.nanoTime();
						jpGraph.add(new MyPoint(i, (int)((end-start)/750_000), Color.MAGENTA));
					}
					addWhiteStartLineToGraph();
				}else{
					if (!jta.getForeground().equals(Color.MAGENTA)) jta.setText("");
					jta.setForeground(Color.MAGENTA);


					CountingSort bs=new CountingSort();
					long start, end;

					if (jr1.isSelected()) {
						try{
							bs.genArray(Integer.parseInt(jtAnz.getText().trim()));
						} catch (NumberFormatException err){
							println("Ungültige Anzahl: "+jtAnz.getText());
							return;
						}
						bs.setMode(1);
					}else if (jr3.isSelected()) {
						jta.setText("");
						String[] sarr = jtZahlen.getText().trim().split(" +");
						int[] tReihung = new int[sarr.length];
						try{
							for (int i = 0; i < sarr.length; i++)
								tReihung[i] = Integer.parseInt(sarr[i]);
						} catch (NumberFormatException err){
							println("Ungültige Zahlen: "+jtZahlen.getText());
							return;
						}
						bs = new CountingSort(tReihung);
						bs.setMode(2);
					} else if (jr2.isSelected()) {
						jta.setText("");
						bs.genArray(10);
						bs.setMode(0);
					}
					
					bs.setGUI(this);

					if(bs.getMode()==0 || bs.getMode()==2){
						bs.printArray();
						println("...................");
					}
					start=System.nanoTime();
					bs.sort();
					end=System.nanoTime();
					if(bs.getMode()==0 || bs.getMode()==2){
						println("...................");
						bs.printArray();
					}

					if(bs.getMode()==1){
						println("........");
						println(jtAnz.getText()+" Zufallszahlen aus dem Intervall [0 .. "+jtAnz.getText()+"] - Dauer: "+
								(end-start)/1000/1000+
								" ms");
						println("........");
					}
					println();
					println();
				}//ende else
			});
			t.start();
		}
		
		// Interruption is only polled by the graph loops between points. A single text-mode sort
		// already started runs to its end.
		if (e.getSource().equals(jStop)) {
			if (t != null) {
				t.interrupt();
			}
		}

	}

	/**
	 * Builds the hidden dialog and the Counting button inside it. pack() resizes the dialog to its
	 * preferred size, replacing the 320×320 set before it.
	 */
	private void initCS(){
		// CountingSort initialisieren
		d = new JDialog();
		d.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		// DISPOSE_ON_CLOSE does the closing, and windowClosed then clears d so the all-flags check
		// can no longer show the dialog.
		d.addWindowListener(new WindowAdapter(){
			@Override
			public void windowClosed(WindowEvent e) {
				d = null;
			}
			@Override
			public void windowClosing(WindowEvent e) {

			}
		});
		d.setSize(320, 320);
		d.setLocation(10,10);
		d.setTitle("Easter Egg");
		d.setLayout(new BorderLayout());
		JTextArea tmp = new JTextArea();
		tmp.setEditable(false);
		tmp.setMargin(new Insets(5,5,5,5));
		tmp.setText("Die Aktionen können nun auch mit \nCountingSort gestartet werden. \nCountingSort gehört zu den \nadressbasierten und daher \nnicht vergleichsbasierten \nSortierverfahren und liegt in O(n).");
		d.add(new JScrollPane(tmp), BorderLayout.CENTER);
		jCount=new JButton("Counting");
		jCount.addActionListener(this);
		jCount.setForeground(Color.MAGENTA);
		d.add(jCount, BorderLayout.SOUTH);
		d.pack();
	}


	/**
	 * Any exception from setZoom is swallowed, and the repaint still happens with whatever zoom is
	 * in place.
	 */
	public void stateChanged(ChangeEvent e) {
		try{
			jpGraph.setZoom((double)jslide.getValue()/10);
		}catch(Exception ex){}
		jpGraph.repaint();
	}

	/**
	 * Appends without a newline; printArray uses this to put values on one line.
	 */
	public void print(String s){
		jta.append(s);
	}
	public void println(String s){
		// A null string adds only the line break.
		if(s!=null){ jta.append(s); }
		jta.append("\n");
	}
	public void println(){
		jta.append("\n");
	}

}
