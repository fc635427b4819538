package com.sun.sunds.deja.utilities;

import java.awt.List;
import java.util.Hashtable;

/**
 * special list that extends list but intelligently sorts by attribute name.
 */
public class SortedAttrList   extends List
{

    /**
     * Supplies the preferred attribute order and the display names. May be null.
     */
    AttributeRenderer   attrRend;
    /**
     * Maps display names back to attribute names.
     */
    Hashtable hashDisplay;

    /**
     * creates new SortedAttrList
     */
    public SortedAttrList()
    {
        this(null);
    }


    /**
     * creates new SortedAttrList
     */
    public SortedAttrList(AttributeRenderer ar)
    {
        // Four visible rows, single selection.
        super(4, false);
        this.attrRend = ar;
        hashDisplay = new Hashtable();
    }


    public void add(String str)
    {
        addItem(str);
    }

    public void addItem(String str)
    {
        Hashtable hashAttrs;
        String[] strarrAttrs = null;

        hashAttrs = new Hashtable();

        try
        {
            // Any failure, including a null renderer, leaves strarrAttrs null and hashAttrs empty.
            strarrAttrs = getAttributeRenderer().getAttributeList();

            for (int i = 0; i < strarrAttrs.length; i++)
            {
                hashAttrs.put(strarrAttrs[i].toLowerCase(), new Integer(i) );
            }
        }
        catch (Exception e) {}

        int   index = 0;
        String strDisplayTemp = getDisplayName(str);

        if ( str != null )
        {
            if (strarrAttrs != null)
            {
                try
                {
                    // A known attribute is inserted after the listed known attributes that do not
                    // follow it in the renderer's list, and before any unknown ones. For an unknown
                    // attribute, unboxing null throws and the catch block places it.
                    int rank = ((Integer)hashAttrs.get(str.toLowerCase())).intValue();
                    while (index < getItemCount())
                    {
                        Object objRank = hashAttrs.get(getAttrName(getItem(index)).toLowerCase());
                        if ((objRank == null) || (((Integer)objRank).intValue() > rank))
                        {
                            break;
                        }
                        index++;
                    }
                    super.addItem(strDisplayTemp, index);
                }
                catch (Exception e)
                {

                    // find the first spot that is not a known attribute ....
                    while ((index < getItemCount()) && (hashAttrs.containsKey(getAttrName(getItem(index)).toLowerCase()) ))
                    {
                        index++;
                    }

                    // Unknown attributes go after the leading block of known ones, in
                    // case-insensitive alphabetical order of display name.
                    while ( (index < getItemCount()) && (strDisplayTemp.toLowerCase().compareTo(getItem(index).toLowerCase()) > 0)  )
                    {
                        index++;
                    }

                    super.addItem(strDisplayTemp, index);
                }
            }
            else
            {
                // Without a renderer list, every item is inserted at the top.
                super.addItem(strDisplayTemp, index);
            }
        }

    }


    public void add(String str, int i)
    {
        // The requested index is ignored; the sort order decides the position.
        addItem(str);
    }

    public void addItem(String str, int i)
    {
        addItem(str);
    }


    public String getItemPure(int i)
    {
        // Returns the attribute name behind a display name, or the shown text when there is no
        // mapping.
        String str = super.getItem(i);

        if (str != null)
        {
            String name = getAttrName(str);
            if (name != null)
            {
                return name;
            }
        }

        return str;
    }


    public String getSelectedItemPure()
    {
        // Null when nothing is selected.
        String str = super.getSelectedItem();

        if (str != null)
        {
            return getAttrName(str);
        }

        return str;
    }

    /**
     * return display name for given name.  by default this is the name itself unless there is an attribute renderer.
     */
    private String getDisplayName(String strAttrName)
    {
        String strDisplayName;

        // A mapping is recorded only when the renderer returns a display name.
        if (attrRend != null)
        {
            // look for display name
            strDisplayName = attrRend.getDisplayName(strAttrName);

            // make sure we got something
            if (strDisplayName != null)
            {
                // add to hashtable for later backwards mapping
                hashDisplay.put(strDisplayName, strAttrName);
                strAttrName = strDisplayName;
            }
        }

        return strAttrName;
    }

    /**
     * return attribute name for given "display" name.
     */
    private String getAttrName(String strAttrDisplayName)
    {
        Object objAttr = hashDisplay.get(strAttrDisplayName);

        if (objAttr != null)
        {
            return objAttr.toString();
        }

        return strAttrDisplayName;
    }


    /**
     * sets the Attribute Renderer for the list.
     */
    public void setAttributeRenderer(AttributeRenderer ar)
    {
        // Items already in the list keep their order and display names.
        this.attrRend = ar;
    }


    /**
     * gets the attribute renderer in use.
     */
    public AttributeRenderer getAttributeRenderer()
    {
        return attrRend;
    }

}
