/*
 * An AWT panel for building an LDAP search filter such as "(&(cn=a) (sn=b) )" through buttons
 * instead of typing. Each comparison is built from an attribute name chosen from the Attr list, a
 * typed value and a matching type. handleEvent sends each button to a method that edits the shared
 * FilterString at its cursor position. The pending operator is kept in itsCurrentOp, with one
 * itsOps stack entry per unclosed parenthesis, and setButtonStates then enables only the valid
 * next steps. SaveState takes a one-level undo snapshot before each edit, and the Select methods
 * pick subexpressions that Add then replaces.
 */
package COM.Sun.sunsoft.ldaps.sims.client;

import COM.Sun.sunsoft.ldaps.sims.common.Attr;
import COM.Sun.sunsoft.ldaps.sims.common.AttrItem;
import COM.Sun.sunsoft.sims.avm.base.Util;

import java.awt.Button;
import java.awt.Choice;
import java.awt.Container;
import java.awt.Event;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.List;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.TextField;
import java.util.Enumeration;
import java.util.Stack;
import java.util.Vector;

public class FilterEditor extends LdapConfigPanel {
	private final static String copyrights =
		"Copyright 03/27/98 Sun Microsystems, Inc. All Rights Reserved";
	/**
	 * Holds the filter text plus a cursor position (GetPos/SetPos) where the editing methods
	 * insert; the Clear button replaces the whole object.
	 */
	FilterString	itsFilterStr;		// our string

	private TextArea	itsFilterArea;
	private TextField	itsValueArea;
	private Choice		itsMatchingChoice;
	private List		itsAttList;
	private Button		itsAddButton, itsOKButton, itsClearButton, itsCancelButton,
				itsUndoButton, itsAndButton, itsOrButton, itsNotButton, 
				itsOpenParentButton, itsCloseParentButton, itsNextButton,
				itsPrevButton, itsInButton, itsOutButton;
	private Panel		itsButtonPanel;

	private Attr		att;

	/**
	 * These codes serve three roles: the pending operator in itsCurrentOp and itsOps, the action
	 * passed to setButtonStates, and the kind of edit recorded by SaveState. ADD, REPLACE and
	 * SELECTION appear only as button-state and undo codes.
	 */
	private final static int	NONE = 0, AND = 1, OR = 2, NOT = 3, OPEN = 4, CLOSE = 5,
					ADD = 6, REPLACE = 7, SELECTION = 8;
	/**
	 * The constructors replace these defaults with catalog lookups; setButtonStates switches the
	 * Add button between them according to itsfSelection.
	 */
	private String		itsAddLabel = new String("Add expression"),
				itsReplaceLabel = new String("Replace");
	/**
	 * One-level undo snapshot: the text, the pending operator, the kind of edit and the button
	 * state in effect before it. itsSavedAction is the last state given to setButtonStates. Each
	 * SaveState overwrites all of these, so only the latest edit can be undone.
	 */
	private FilterString	itsSavedFilterStr;
	private int		itsSavedOperator = NONE, 
				itsSavedModOp = NONE,
				itsSavedAction,
				itsUndoAction = NONE;
	/**
	 * Set by addExpression when an operand lands inside an open group that has a pending operator.
	 * Cleared by openParen and when closeParen empties the stack. It gates the ")" button.
	 */
	private boolean		itsfNotEmpty = false;
	/**
	 * Span of the filter text the navigation methods start from, with the end exclusive.
	 * DisplayFilter sets it to the character before the cursor. itsfSelection is true only after a
	 * Select method chose a subexpression, which turns Add into Replace.
	 */
	private int		itsSelectionBegin, itsSelectionEnd;
	private boolean		itsfSelection = false;
	private int		itsOutSelStart = -1, itsOutSelStop = -1;
	/**
	 * The operator that was pending when NOT was pressed; addExpression puts it back once the
	 * negated expression is added.
	 */
	private int		itsSavedOp = NONE;
	/**
	 * One Integer per "( " inserted by openParen, holding the operator pending outside that group;
	 * closeParen pops it back into itsCurrentOp.
	 */
	private Stack		itsOps = new Stack();
	private int		itsCurrentOp = NONE;

	/**
	 * Starts with an empty filter and an empty undo snapshot; button states are left to start().
	 */
	public FilterEditor(Login login, Attr _att)
	{
		super(login);

		itsAddLabel = new String(super.cat.gets("Add expression"));
		itsReplaceLabel = new String(super.cat.gets("Replace"));

		att = _att;
		BuildUI();
		itsFilterStr = new FilterString();
		itsSavedFilterStr = new FilterString();
	}

	/**
	 * Any non-empty initial filter is wrapped in parentheses if it lacks a leading "(". It gets
	 * the trailing space that addExpression's output carries, and the cursor goes to its end so
	 * operators apply after it. Example: "cn=a" becomes "(cn=a) " with position 7. setButtonStates
	 * can run here only because BuildUI has already created the buttons.
	 */
	public FilterEditor(Login login, Attr _att, String _s)
	{
		super(login);

		itsAddLabel = new String(super.cat.gets("Add expression"));
		itsReplaceLabel = new String(super.cat.gets("Replace"));

		att = _att;
		BuildUI();
		if (_s != null && _s.length() > 0) {
			if (!_s.startsWith("(")) {
				_s = new StringBuffer("(").append(_s).append(")").toString();
			}
			itsFilterStr =  new FilterString(new String(new StringBuffer(_s).append(" ").toString()));
			itsFilterStr.SetPos(itsFilterStr.GetString().length());
			setButtonStates(ADD);
		} else {
			itsFilterStr = new FilterString();
		}
		itsSavedFilterStr = new FilterString();
	}

	/**
	 * The text keeps the trailing spaces the editor inserts, e.g. "(cn=a) ".
	 */
	public String getFilterString() {
		return itsFilterStr.GetString();
	}

	/**
	 * Lays out rows for the label and read-only filter area, the value field with the matching
	 * choice, the attribute list beside the button column, and the Clear row. The filter area is
	 * not editable, so the buttons are the only way to change the text.
	 */
	private void BuildUI()
	{
		GridBagLayout		layout = new GridBagLayout();
		setLayout(layout);
		GridBagConstraints	constraints = new GridBagConstraints();
		
		Insets	insets = new Insets(2, 2, 2, 2);
		constraints.insets = insets;

		LDALabel filterLabel = new LDALabel(super.cat.gets("Current Filter:"));
		constraints.anchor = GridBagConstraints.WEST;
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		layout.setConstraints(filterLabel, constraints);
		add(filterLabel);

		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.weightx = 1.0;
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.BOTH;

		itsFilterArea = new TextArea(3, 20);
		itsFilterArea.setEditable(false);
		layout.setConstraints(itsFilterArea, constraints);
		add(itsFilterArea);

		constraints.gridwidth =  GridBagConstraints.REMAINDER;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets = new Insets(0, 0, 0, 0);
		constraints.fill = GridBagConstraints.NONE;
		LDALabel valueLabel = new LDALabel(super.cat.gets("Value:"));
		layout.setConstraints(valueLabel, constraints);
		add(valueLabel);

		constraints.gridwidth = GridBagConstraints.RELATIVE;
		constraints.weightx = 0.5;
		constraints.weighty = 0.0;
		constraints.insets = insets;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		itsValueArea = new LDATextField("");
		layout.setConstraints(itsValueArea, constraints);
		add(itsValueArea);

		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.NONE;
		itsMatchingChoice = new Choice();

		// The order of these entries matters: addExpression maps indices 0 to 6 to operators in
		// this same order.
		itsMatchingChoice.addItem(super.cat.gets("Equality"));
		itsMatchingChoice.addItem(super.cat.gets("Substring"));
		itsMatchingChoice.addItem(super.cat.gets("Substring starting with"));
		itsMatchingChoice.addItem(super.cat.gets("Substring ending with") );
		itsMatchingChoice.addItem(super.cat.gets("Approximate")) ;
		itsMatchingChoice.addItem(super.cat.gets("Greater than")) ;
		itsMatchingChoice.addItem( super.cat.gets("Smaller than") );

		layout.setConstraints(itsMatchingChoice, constraints);
		add(itsMatchingChoice);

		constraints.gridwidth =  GridBagConstraints.REMAINDER;	//end of row
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets = new Insets(0, 0, 0, 0);
		constraints.fill = GridBagConstraints.NONE;
		LDALabel attributeLabel = new LDALabel(super.cat.gets("Attributes:"));
		layout.setConstraints(attributeLabel, constraints);
		add(attributeLabel);

		constraints.gridwidth = GridBagConstraints.RELATIVE;
		constraints.weightx = 1.0;
		constraints.weighty = 0.5;
		constraints.insets = insets;
		constraints.fill = GridBagConstraints.BOTH;
		// Single selection, because addExpression reads exactly one selected name as the
		// attribute.
		itsAttList = new List();
		itsAttList.setMultipleSelections(false);
		layout.setConstraints(itsAttList, constraints);
		add(itsAttList);

		constraints.anchor = GridBagConstraints.NORTH;
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.weightx = 0.0;
		constraints.weighty = 0.5;
		itsButtonPanel = new Panel();
		layout.setConstraints(itsButtonPanel, constraints);

		GridBagLayout	buttonLayout = new GridBagLayout();
		itsButtonPanel.setLayout(buttonLayout);

		GridBagConstraints	buttonConstraints = new GridBagConstraints();

		// The button grid is six columns wide, so rows split as 6, 3+3 or 2+2+2 cells.
		int	y = 0;
		buttonConstraints.anchor = GridBagConstraints.NORTH;
		buttonConstraints.fill = GridBagConstraints.HORIZONTAL;
		buttonConstraints.gridx = 0;
		buttonConstraints.gridy = y;
		buttonConstraints.gridwidth = 6;	
		itsAddButton = Util.Button(super.cat.gets("Add expression"));
		buttonLayout.setConstraints(itsAddButton, buttonConstraints);
		itsButtonPanel.add(itsAddButton);

		++y;
		buttonConstraints.gridx = 0;
		buttonConstraints.gridy = y;
		buttonConstraints.gridwidth = 3;
		itsOpenParentButton = Util.Button("(");
		buttonLayout.setConstraints(itsOpenParentButton, buttonConstraints);
		itsButtonPanel.add(itsOpenParentButton);

		buttonConstraints.gridx = 3;
		buttonConstraints.gridy = y;
		buttonConstraints.gridwidth = 3;
		itsCloseParentButton = Util.Button(")");
		buttonLayout.setConstraints(itsCloseParentButton, buttonConstraints);
		itsButtonPanel.add(itsCloseParentButton);

		++y;
		buttonConstraints.gridx = 0;
		buttonConstraints.gridy = y;
		buttonConstraints.gridwidth = 2;
		itsAndButton = Util.Button(super.cat.gets("AND"));
		buttonLayout.setConstraints(itsAndButton, buttonConstraints);
		itsButtonPanel.add(itsAndButton);

		buttonConstraints.gridx = 2;
		buttonConstraints.gridy = y;
		buttonConstraints.gridwidth = 2;
		itsOrButton = Util.Button(super.cat.gets("OR"));
		buttonLayout.setConstraints(itsOrButton, buttonConstraints);
		itsButtonPanel.add(itsOrButton);

		buttonConstraints.gridx = 4;
		buttonConstraints.gridy = y;
		buttonConstraints.gridwidth = 2;
		itsNotButton = Util.Button(super.cat.gets("NOT"));
		buttonLayout.setConstraints(itsNotButton, buttonConstraints);
		itsButtonPanel.add(itsNotButton);

		++y;
		buttonConstraints.gridx = 0;
		buttonConstraints.gridy = y;
		buttonConstraints.gridwidth = 6;
		buttonConstraints.weightx = 0.0;
		// This changes the shared insets object to leave a gap above Undo. Earlier buttons keep
		// their spacing because GridBagLayout.setConstraints stores a copy of the constraints. It
		// is set back to 2 before the DOWN/UP row.
		buttonConstraints.insets.top = 10;
		itsUndoButton = Util.Button(super.cat.gets("UNDO"));
		buttonLayout.setConstraints(itsUndoButton, buttonConstraints);
		itsButtonPanel.add(itsUndoButton);

		++y;
		buttonConstraints.gridx = 0;
		buttonConstraints.gridy = y;
		buttonConstraints.gridwidth = 3;
		itsPrevButton = Util.Button(super.cat.gets("PREVIOUS"));
		buttonLayout.setConstraints(itsPrevButton, buttonConstraints);
		itsButtonPanel.add(itsPrevButton);

		buttonConstraints.gridx = 3;
		buttonConstraints.gridy = y;
		buttonConstraints.gridwidth = 3;
		itsNextButton = Util.Button(super.cat.gets("NEXT"));
		buttonLayout.setConstraints(itsNextButton, buttonConstraints);
		itsButtonPanel.add(itsNextButton);

		++y;
		buttonConstraints.gridx = 0;
		buttonConstraints.gridy = y;
		buttonConstraints.gridwidth = 3;
		buttonConstraints.insets.top = 2;
		itsInButton = Util.Button(super.cat.gets("DOWN"));
		buttonLayout.setConstraints(itsInButton, buttonConstraints);
		itsButtonPanel.add(itsInButton);

		buttonConstraints.gridx = 3;
		buttonConstraints.gridy = y;
		buttonConstraints.gridwidth = 3;
		itsOutButton = Util.Button(super.cat.gets("UP"));
		buttonLayout.setConstraints(itsOutButton, buttonConstraints);
		itsButtonPanel.add(itsOutButton);

		++y;
		// An empty filler with weighty 1.0 takes up spare height so the buttons stay packed at the
		// top.
		Panel	p = new Panel();
		buttonConstraints.fill = GridBagConstraints.VERTICAL;
		buttonConstraints.gridx = 0;
		buttonConstraints.gridy = y;
		buttonConstraints.weighty = 1.0;
		buttonLayout.setConstraints(p, buttonConstraints);
		itsButtonPanel.add(p);

		add(itsButtonPanel);

		Panel	clearPanel = new Panel();
		clearPanel.setLayout(new FlowLayout());

		itsClearButton = Util.Button(super.cat.gets("Clear"));
		clearPanel.add(itsClearButton);
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.weightx = 1.0;
		constraints.weighty = 0.0;
		layout.setConstraints(clearPanel, constraints);
		add(clearPanel);

		// The list is filled last; att must already be set and hold AttrItem entries.
		fillAttributeList();
	}

	/**
	 * Uses the AWT 1.0 event model and handles only ACTION_EVENTs from the buttons. When an action
	 * method returns false, its refusal leaves the button states unchanged.
	 */
	public boolean handleEvent(Event e)
	{
		switch(e.id) {
			case Event.ACTION_EVENT:
				// Clear resets the text, the group stack, the pending operator and the selection
				// without taking a snapshot. The NONE state then disables Undo.
				if (e.target == itsClearButton)	{
					itsFilterStr = new FilterString();
					itsOps = new Stack();
					itsCurrentOp = NONE;
					itsfSelection = false;
					itsSelectionEnd = 0;
					itsSelectionBegin = 0;
					DisplayFilter();
					setButtonStates(NONE);
				} else if (e.target == itsAddButton)	{	// Add button
					// With a subexpression selected, the Add button (labelled Replace) swaps it
					// for the new expression.
					if (itsfSelection) {
						if (replaceExpression()) {
							setButtonStates(REPLACE);
						}
					} else {
						if (addExpression()) {
							setButtonStates(ADD);
						}
					}
					return true;
				} else if (e.target == itsOpenParentButton)	{// Open parentheses
					openParen();
					setButtonStates(OPEN);
					return true;
				} else if (e.target == itsCloseParentButton)	{// Close parant button
					if (closeParen()) {
						setButtonStates(CLOSE);
					}
					return true;
				} else if (e.target == itsAndButton) {		// AND button
					if (do_and()) {
						setButtonStates(AND);
					}
					return true;
				} else if (e.target == itsOrButton) {		// OR button
					if (do_or()) {
						setButtonStates(OR);
					}
					return true;
				} else if (e.target == itsNotButton)	{// NOT button
					do_not();
					setButtonStates(NOT);
					return true;
				} else if (e.target == itsUndoButton)	{	// Undo button
					// RestoreState sets the button states itself, so no setButtonStates call
					// follows.
					RestoreState();
					return true;
				} else if (e.target == itsPrevButton)	{	// Previous button
					// The navigation results are ignored; the SELECTION state only relabels and
					// enables Add.
					SelectPrevExpr();
					setButtonStates(SELECTION);
					return true;
				} else if (e.target == itsNextButton)	{	// Next button
					SelectNextExpr();
					setButtonStates(SELECTION);
					return true;
				} else if (e.target == itsInButton)	{	// into button
					SelectInExpr();
					setButtonStates(SELECTION);
					return true;
				} else if (e.target == itsOutButton)	{	// up button
					SelectOutExpr();
					setButtonStates(SELECTION);
					return true;
				}
		}

		return false;
	}

	/**
	 * Enables buttons for an empty or non-empty filter and shows the text with the cursor
	 * highlight.
	 */
	public void start()
	{
		setButtonStates(itsFilterStr.GetString().length() == 0 ? NONE : ADD);
		DisplayFilter();
	}

	/**
	 * Returns false without a snapshot when no attribute is selected or the value is empty.
	 * Otherwise it builds "(attr op value) " from the matching choice. Example: attribute "cn",
	 * value "smith" and Substring give "(cn=*smith*) ".
	 */
	public boolean addExpression()
	{
		String	sel = itsAttList.getSelectedItem();
		if (sel == null)
			return false;

		String	att = itsValueArea.getText();
		if (att.length() == 0)
			return false;

		SaveState(ADD);

		String	expr = new String("");

		switch (itsMatchingChoice.getSelectedIndex()) {
			case 0:		// Equality
				expr = new String(new StringBuffer("(").append(sel).append("=").append(att).append(") ").toString());
				break;
			case 1:		// Substring
				expr = new String(new StringBuffer("(").append(sel).append("=*").append(att).append("*) ").toString());
				break;
			case 2:		// Substring starting with
				expr = new String(new StringBuffer("(").append(sel).append("=").append(att).append("*) ").toString());
				break;
			case 3:		// Substring ending with
				expr = new String(new StringBuffer("(").append(sel).append("=*").append(att).append(") ").toString());
				break;
			case 4:		// Approximate
				expr = new String(new StringBuffer("(").append(sel).append("~=").append(att).append(") ").toString());
				break;
			case 5:		// Greater than
				expr = new String(new StringBuffer("(").append(sel).append(">").append(att).append(") ").toString());
				break;
			case 6:		// Smaller than
				expr = new String(new StringBuffer("(").append(sel).append("<").append(att).append(") ").toString());
				break;
		}
		itsFilterStr.InsertString(expr);
		// do_not left the cursor inside "(! ) ", before its ") ". Here the pending operator from
		// before NOT is restored and the cursor moves two characters forward past that ") ".
		if (itsCurrentOp == NOT) {
			itsCurrentOp = itsSavedOp;
			itsFilterStr.AdjustPos(2);
		}
		if (!itsOps.empty() && itsCurrentOp != NONE)
			itsfNotEmpty = true;
		DisplayFilter();
		return true;
	}

	/**
	 * Removes the selected span and moves the cursor to its start, then reuses addExpression to
	 * insert the new comparison there. If addExpression refuses, the copied text and old cursor
	 * are put back. On success the pending operator is read from the text at the cursor, and the
	 * cursor jumps to the close parenthesis matching the character before it.
	 */
	public boolean replaceExpression() {
		if (itsfSelection) {
			int	old_pos = itsFilterStr.GetPos();
			FilterString	old_str = new FilterString();
			old_str.Copy(itsFilterStr);
			itsFilterStr.Remove(itsSelectionBegin, itsSelectionEnd+1);
			itsFilterStr.SetPos(itsSelectionBegin);
			if (addExpression()) {
				itsfSelection = false;
				itsCurrentOp = itsFilterStr.GetCurrentOp(itsFilterStr.GetPos());
				itsFilterStr.SetPos(itsFilterStr.GetMatchingCloseParen(itsFilterStr.GetPos()-1));
			} else {
				itsFilterStr.Copy(old_str);
				itsFilterStr.SetPos(old_pos);
				return false;
			}
			return true;
		}
		return false;
	}

	/**
	 * Saves the outer pending operator on itsOps so closeParen can restore it, then starts the new
	 * group with no operator and no content.
	 */
	public void openParen()
	{
		SaveState(OPEN);
		itsOps.push(new Integer(itsCurrentOp));
		itsCurrentOp = NONE;
		itsfNotEmpty = false;

		itsFilterStr.InsertString("( ");
		DisplayFilter();
	}

	/**
	 * Refuses with a message when no group is open. When an AND or OR is pending, do_and/do_or
	 * left the cursor two characters back inside its own ") ". The AdjustPos(2) after inserting
	 * this group's ") " steps past that, and the outer operator is then popped back.
	 */
	public boolean closeParen()
	{
		if (itsOps.empty()) {
			displayErrorMessage(super.cat.gets("Unbalanced closing parenthesis"));
			return false;
		}
		SaveState(CLOSE);

		itsFilterStr.InsertString(") ");
		if (itsCurrentOp == AND || itsCurrentOp == OR)
			itsFilterStr.AdjustPos(2);
		itsCurrentOp = ((Integer)itsOps.pop()).intValue();

		DisplayFilter();

		if (itsOps.empty())
			itsfNotEmpty = false;

		return true;
	}

	/**
	 * A selection first moves the cursor to the close parenthesis matching its end, so the AND
	 * applies after the selected expression. With no pending operator, the text from the last "("
	 * is wrapped: ") " is inserted, "(&" goes at that "(", and the cursor moves back two
	 * characters so later operands land inside. With the cursor at its end, "(cn=a) " becomes
	 * "(&(cn=a) ) ".
	 */
	public boolean do_and()
	{
		if (itsfSelection) {
			int	i = itsFilterStr.GetMatchingCloseParen(itsSelectionEnd);
			if (i == -1)
				return false;
			itsFilterStr.SetPos(i);
			itsfSelection = false;
		}

		if (itsCurrentOp == NONE) {
			int i = itsFilterStr.GetLastPosition((int)'(');
			if (i == -1)
				return false;

			SaveState(AND);

			itsFilterStr.InsertString(") ");
			itsFilterStr.InsertString("(&", i);
			itsFilterStr.AdjustPos(-2);
		} else if (itsCurrentOp == OR) {
			int i = itsFilterStr.GetMatchingOpenParen();
			if (i == -1)
				return false;

			SaveState(AND);

			itsFilterStr.InsertString(") ");
			itsFilterStr.InsertString("(&", i);
		} else if (itsCurrentOp == NOT) {
			displayErrorMessage(super.cat.gets("Operation not allowed."));
			return false;
		} else {
			SaveState(AND);
		}
		DisplayFilter();
		itsCurrentOp = AND;
		return true;
	}

	/**
	 * Mirrors do_and with "(|": it wraps the last expression or a pending AND group, and keeps an
	 * already pending OR without changing the text.
	 */
	public boolean do_or()
	{
		if (itsfSelection) {
			int	i = itsFilterStr.GetMatchingCloseParen(itsSelectionEnd);
			if (i == -1)
				return false;
			itsFilterStr.SetPos(i);
			itsfSelection = false;
		}

		if (itsCurrentOp == NONE) {
			int i = itsFilterStr.GetLastPosition((int)'(');
			if (i == -1)
				return false;

			SaveState(OR);

			itsFilterStr.InsertString(") ");
			itsFilterStr.InsertString("(|", i);
			itsFilterStr.AdjustPos(-2);
		} else if (itsCurrentOp == AND) {
			int i = itsFilterStr.GetMatchingOpenParen();
			if (i == -1)
				return false;

			SaveState(OR);

			itsFilterStr.InsertString(") ");
			itsFilterStr.InsertString("(|", i);
		} else if (itsCurrentOp == NOT) {
			displayErrorMessage(super.cat.gets("Operation not allowed."));
			return false;
		} else {
			SaveState(OR);
		}

		DisplayFilter();
		itsCurrentOp = OR;
		return true;
	}

	/**
	 * Inserts an empty "(! ) " group and backs up two characters so the next expression goes
	 * inside it. The outer operator is parked in itsSavedOp until addExpression restores it.
	 */
	public void do_not()
	{
		SaveState(NOT);
		itsFilterStr.InsertString("(! ) ");
		itsFilterStr.AdjustPos(-2);
		DisplayFilter();
		itsSavedOp = itsCurrentOp;
		itsCurrentOp = NOT;
	}

	/**
	 * Enables the buttons valid after action i. After an operand (ADD, CLOSE, REPLACE) it allows
	 * operators, ")" and navigation. After an operator or "(" it allows only operands, "(" and
	 * NOT. ")" needs an open group with content. NOT and SELECTION change only some buttons and
	 * leave the rest as they were. Known codes are recorded in itsSavedAction for the next
	 * SaveState; unknown codes return without recording.
	 */
	public void setButtonStates(int i)
	{
		switch (i) {
			case NONE:						// filter had just been cleared
				if (itsfSelection)
					itsAddButton.setLabel(itsReplaceLabel);
				else
					itsAddButton.setLabel(itsAddLabel);
				itsAddButton.setEnabled(true);
				itsOpenParentButton.setEnabled(true);
				itsCloseParentButton.setEnabled(false);
				itsAndButton.setEnabled(false);
				itsOrButton.setEnabled(false);
				itsNotButton.setEnabled(true);
				itsUndoButton.setEnabled(false);
				break;
			case AND:
				itsAddButton.setLabel(itsAddLabel);
				itsAddButton.setEnabled(true);
				itsOpenParentButton.setEnabled(true);
				itsCloseParentButton.enable(!itsOps.empty() && itsfNotEmpty);
				itsAndButton.setEnabled(false);
				itsOrButton.setEnabled(false);
				itsNotButton.setEnabled(true);
				itsUndoButton.setEnabled(true);
				itsPrevButton.setEnabled(false);
				itsNextButton.setEnabled(false);
				itsInButton.setEnabled(false);
				itsOutButton.setEnabled(false);
				break;
			case OR:		// the user did an OR
				itsAddButton.setLabel(itsAddLabel);
				itsAddButton.setEnabled(true);
				itsOpenParentButton.setEnabled(true);
				itsCloseParentButton.enable(!itsOps.empty() && itsfNotEmpty);
				itsAndButton.setEnabled(false);
				itsOrButton.setEnabled(false);
				itsNotButton.setEnabled(true);
				itsUndoButton.setEnabled(true);
				itsPrevButton.setEnabled(false);
				itsNextButton.setEnabled(false);
				itsInButton.setEnabled(false);
				itsOutButton.setEnabled(false);
				break;
			case NOT:		// the user did a NOT
				if (itsfSelection) {
					itsAddButton.setEnabled(false);
				}
				itsNotButton.setEnabled(false);
				itsUndoButton.setEnabled(true);
				itsPrevButton.setEnabled(false);
				itsNextButton.setEnabled(false);
				itsInButton.setEnabled(false);
				itsOutButton.setEnabled(false);
				break;
			case OPEN:
				itsAddButton.setLabel(itsAddLabel);
				itsAddButton.setEnabled(true);
				itsOpenParentButton.setEnabled(true);
				itsCloseParentButton.enable(!itsOps.empty() && itsfNotEmpty);
				itsAndButton.setEnabled(false);
				itsOrButton.setEnabled(false);
				itsNotButton.setEnabled(true);
				itsUndoButton.setEnabled(true);
				itsPrevButton.setEnabled(false);
				itsNextButton.setEnabled(false);
				itsInButton.setEnabled(false);
				itsOutButton.setEnabled(false);
				break;
			case CLOSE:
				itsAddButton.setEnabled(false);
				itsOpenParentButton.setEnabled(false);
				itsCloseParentButton.enable(!itsOps.empty() && itsfNotEmpty);
				itsAndButton.setEnabled(true);
				itsOrButton.setEnabled(true);
				itsNotButton.setEnabled(false);
				itsUndoButton.setEnabled(true);
				itsPrevButton.setEnabled(true);
				itsNextButton.setEnabled(true);
				itsInButton.setEnabled(true);
				itsOutButton.setEnabled(true);
				break;
			case ADD:	// the user added an expression
				itsAddButton.setEnabled(false);
				itsOpenParentButton.setEnabled(false);
				itsCloseParentButton.enable(!itsOps.empty() && itsfNotEmpty);
				itsAndButton.setEnabled(true);
				itsOrButton.setEnabled(true);
				itsNotButton.setEnabled(false);
				itsUndoButton.setEnabled(true);
				itsPrevButton.setEnabled(true);
				itsNextButton.setEnabled(true);
				itsInButton.setEnabled(true);
				itsOutButton.setEnabled(true);
				break;
			case REPLACE:
				itsAddButton.setEnabled(false);
				itsOpenParentButton.setEnabled(false);
				itsCloseParentButton.enable(!itsOps.empty() && itsfNotEmpty);
				itsAndButton.setEnabled(true);
				itsOrButton.setEnabled(true);
				itsNotButton.setEnabled(true);
				itsUndoButton.setEnabled(true);
				itsPrevButton.setEnabled(true);
				itsNextButton.setEnabled(true);
				itsInButton.setEnabled(true);
				itsOutButton.setEnabled(true);
				break;
			case SELECTION:
				if (itsfSelection)
					itsAddButton.setLabel(itsReplaceLabel);
				else
					itsAddButton.setLabel(itsAddLabel);
				itsAddButton.setEnabled(true);
				break;
			default:
				return;
		}
		itsSavedAction = i;
	}

	/**
	 * Must run before the text is changed, since it copies the current text as the undo image
	 * together with the button state that preceded the edit.
	 */
	private void SaveState(int type)
	{
		itsSavedFilterStr.Copy(itsFilterStr);
		itsSavedOperator = itsCurrentOp;
		itsSavedModOp = type;
		itsUndoAction = itsSavedAction;
	}

	/**
	 * Copies the snapshot back and replays the button state from before the edit. Undoing OPEN
	 * pops the entry openParen pushed to get back the outer operator. Undoing CLOSE pushes back
	 * the outer operator that closeParen popped and restores the inner one. Undo is then disabled,
	 * so only one step can be undone.
	 */
	private void RestoreState()
	{
		itsFilterStr.Copy(itsSavedFilterStr);
		itsSavedAction = itsUndoAction;
		switch (itsSavedModOp) {
			case NONE:		// The state user had just cleared the text window
				itsCurrentOp = itsSavedOperator;
				setButtonStates(itsSavedAction);
				break;
			case AND:		// The operation was  "And"
				itsCurrentOp = itsSavedOperator;
				setButtonStates(itsSavedAction);
				break;
			case OR:		// The operation was  "Or"
				itsCurrentOp = itsSavedOperator;
				setButtonStates(itsSavedAction);
				break;

			case NOT:		// The operation was  "Not";
				itsCurrentOp = itsSavedOperator;
				setButtonStates(itsSavedAction);
				break;
			case OPEN:		// The operation was  "Open Parantheses"
				itsCurrentOp = ((Integer)itsOps.pop()).intValue();
				setButtonStates(itsSavedAction);
				break;
			case CLOSE:		// The operation was  "Close Parantheses"
				itsOps.push(new Integer(itsCurrentOp));
				itsCurrentOp = itsSavedOperator;
				setButtonStates(itsSavedAction);
				break;

			case ADD:		// The operation was "Add expression"
				itsCurrentOp = itsSavedOperator;
				setButtonStates(itsSavedAction);
				break;
		}
		itsfSelection = false;
		itsUndoButton.setEnabled(false);
		DisplayFilter();
	}

	/**
	 * Highlights the character before the cursor unless the cursor is at the start or end. The
	 * selection bounds are set to that character either way, as the start point for navigation.
	 * Example: in "(cn=a) " with position 7, nothing is highlighted, begin is 6 and end is 7.
	 */
	private void DisplayFilter()
	{
		itsFilterArea.setText(itsFilterStr.GetString());
		int	i = itsFilterStr.GetPos();
		if (i > 0 &&  i != itsFilterStr.GetString().length())
			itsFilterArea.select(i-1, i);

		itsSelectionBegin = i-1;
		itsSelectionEnd = i;
	}

	private void fillAttributeList()
	{
		// Sorts the caller's Attr in place. The cast requires the Attr to be a Vector whose
		// elements are AttrItem.
		att.sortByName();
		Enumeration enumVect = ((Vector)att).elements();
		while (enumVect.hasMoreElements()) {			
			itsAttList.addItem(((AttrItem)enumVect.nextElement()).name);
		}
	}

	/**
	 * Searches back from the selection start for a ")". k is the open parenthesis of the enclosing
	 * group, so a ")" before k lies outside it and is refused. The found expression is selected
	 * from its matching "(" through the ")", and the pending operator is read from the text just
	 * before it. A selection start of 0 means the search starts from the cursor. The cursor is
	 * always put back at i, so only the selection moves.
	 */
	public boolean SelectPrevExpr()
	{
		int i = itsFilterStr.GetPos();
		if (itsSelectionBegin != 0)
			itsFilterStr.SetPos(itsSelectionBegin);
		int k = itsFilterStr.GetMatchingOpenParen(itsSelectionBegin == 0 ? i : itsSelectionBegin);
		int j = itsFilterStr.GetPrevParen(')');
		if (j < 0 || j < k) {
			itsFilterStr.SetPos(i);
			 return false;
		}

		int	end_pos = itsFilterStr.GetMatchingOpenParen(j);

		if (end_pos < 0) {	// we shouldn't get this case
			itsFilterStr.SetPos(i);
			return false;
		}

		itsCurrentOp = itsFilterStr.GetCurrentOp(end_pos-1);

		itsFilterArea.select(end_pos, j+1);
		itsfSelection = true;
		itsSelectionBegin = end_pos;
		itsSelectionEnd = j+1;
		itsFilterStr.SetPos(i);
		return true;
	}

	public boolean SelectNextExpr()
	{
		int i = itsFilterStr.GetPos();
		if (itsSelectionEnd != 0)
			itsFilterStr.SetPos(itsSelectionEnd);
		// max_pos is the close parenthesis of the group holding the current point, so a "(" found
		// beyond it belongs to another group and is not taken.
		int max_pos = itsFilterStr.GetMatchingCloseParen(itsfSelection ? itsSelectionEnd : (itsSelectionEnd == 0 ? i : itsSelectionEnd - 1));
		int j = itsFilterStr.GetNextParen('(');
		if (j < 0 || j > max_pos) {
			// With no next sibling, an active selection is dropped and only the character after it
			// is highlighted, with the cursor moved there. Example: end 10 selects 10..11 and sets
			// the cursor to 11. This is the only navigation case that moves the cursor.
			if (itsfSelection) {
				itsfSelection = false;
				itsSelectionBegin = itsSelectionEnd;
				itsSelectionEnd = itsSelectionEnd+1;
				itsFilterArea.select(itsSelectionBegin, itsSelectionEnd);
				itsFilterStr.SetPos(itsSelectionEnd);
				return true;
			} else {
				itsFilterStr.SetPos(i);
				return false;
			}
		}
		int end_pos = itsFilterStr.GetMatchingCloseParen(j);
		if (end_pos < 0) {	// we shouldn't get this case
			itsFilterStr.SetPos(i);
			return false;
		}

		itsCurrentOp = itsFilterStr.GetCurrentOp(j-1);

		itsFilterArea.select(j, end_pos+1);
		itsfSelection = true;
		itsSelectionBegin = j;
		itsSelectionEnd = end_pos+1;
		itsFilterStr.SetPos(i);
		return true;
	}

	/**
	 * Selects the first "(" after the selection start, that is, the first child of the selected
	 * expression. It refuses when that "(" falls past the selection end, and always puts the
	 * cursor back at i.
	 */
	public boolean SelectInExpr()
	{
		int i = itsFilterStr.GetPos();
		itsFilterStr.SetPos(itsSelectionBegin+1);
		int k = itsFilterStr.GetNextParen('(');
		if (k < 0 || k > itsSelectionEnd) {
			itsFilterStr.SetPos(i);
			 return false;
		}

		int	end_pos = itsFilterStr.GetMatchingCloseParen(k);

		if (end_pos < 0) {
			itsFilterStr.SetPos(i);
			return false;
		}

		itsFilterArea.select(k, end_pos+1);

		itsCurrentOp = itsFilterStr.GetCurrentOp(k-1);

		itsfSelection = true;
		itsSelectionBegin = k;
		itsSelectionEnd = end_pos+1;
		itsFilterStr.SetPos(i);
		return true;
	}

	/**
	 * Widens the selection to the enclosing group. On failure it keeps the old bounds and changes
	 * nothing else, since the cursor is never moved here.
	 */
	public boolean SelectOutExpr()
	{
		int i = itsSelectionBegin;
		int j = itsSelectionEnd;
		itsSelectionBegin = itsFilterStr.GetMatchingOpenParen(i);
		if (itsSelectionBegin == -1) {	// no enclosing expression
			itsSelectionBegin = i;
			return false;
		}
		itsSelectionEnd = itsFilterStr.GetMatchingCloseParen(itsSelectionBegin+1)+1;

		// A group spanning from 0 to length-1 is the whole filter minus its trailing space, so
		// widening to it is refused. Example: "(&(a=1) (b=2) ) " has length 16, and its outer ")"
		// at 14 gives end 15.
		if (itsSelectionBegin == 0 && itsSelectionEnd == itsFilterStr.GetString().length()-1) {
			itsSelectionBegin = i;
			itsSelectionEnd = j;
			return false;
		}

		itsfSelection = true;
		itsCurrentOp = itsFilterStr.GetCurrentOp(itsSelectionBegin - 1);
		itsFilterArea.select(itsSelectionBegin, itsSelectionEnd);
		return true;
	}
}
